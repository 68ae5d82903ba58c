/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package io.github.telsato.serenity.event.internal;

@SuppressWarnings("unused")
public class PostMotionInternal {

}
