/*
 * Marker type for one step of a song, a Note to play or a Rest to wait; it declares no methods.
 */
package io.github.telsato.serenity.plugins.notebot.util;

public interface Action {
}
