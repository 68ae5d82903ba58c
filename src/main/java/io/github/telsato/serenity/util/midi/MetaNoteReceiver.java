/*
 * Listens for MIDI meta events and, for meta type 3, turns the event's data bytes into a
 * lower-case string.
 */
package io.github.telsato.serenity.util.midi;

import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;

public class MetaNoteReceiver implements MetaEventListener {

    @Override
    public void meta(MetaMessage meta) {
        byte[] data = meta.getData();
        switch (meta.getType()){
            case 3:
                // The bytes are decoded with the platform default charset.
                new String(data).toLowerCase();
                break;

        }
    }
}
