/*
 * Handles incoming MIDI messages: note-on note numbers are shifted by whole octaves into 0–24 and
 * then turned into a byte.
 */
package io.github.telsato.serenity.util.midi;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;

public class MidiNoteReceiver implements Receiver {

    @Override
    public void send(MidiMessage midiMessage, long timeStamp) {
        int status = midiMessage.getStatus();
        // The status byte includes the channel bits, so only channel 0 note-ons match.
        if(status==ShortMessage.NOTE_ON){
            // Excess octaves are dropped: 60 becomes 48, 36, then 24.
            int note = ((ShortMessage)midiMessage).getData1();
            while(note<0) note+=12;
            while(note>24) note-=12;

            String snote = Integer.toString(note);
            byte bnote = Byte.decode(snote);
        }
    }

    @Override
    public void close() {

    }

}
