/*
 * Carries one section string, fixed at construction with no setter; a null section is stored
 * unchecked.
 */
package io.github.telsato.serenity.event.internal;

@SuppressWarnings("unused")
public class ProfilerEvent {

    private String section;

    public ProfilerEvent(String section) {
        this.section = section;
    }

    public String getSection() {
        return this.section;
    }
}
