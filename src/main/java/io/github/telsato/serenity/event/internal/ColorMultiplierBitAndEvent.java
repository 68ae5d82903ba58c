/*
 * Holds an endianness flag set once at construction and an int that stays replaceable afterwards.
 */
package io.github.telsato.serenity.event.internal;

@SuppressWarnings("unused")
public class ColorMultiplierBitAndEvent {

    private boolean littleEndianness;
    private int integerToAnd;

    public ColorMultiplierBitAndEvent(boolean littleEndianness, int integerToAnd) {
        this.littleEndianness = littleEndianness;
        this.integerToAnd = integerToAnd;
    }

    public boolean isLittleEndianness() {
        return this.littleEndianness;
    }

    public int getIntegerToAnd() {
        return this.integerToAnd;
    }

    /**
     * Only the integer has a setter; the endianness flag cannot change after the constructor.
     */
    public void setIntegerToAnd(int integerToAnd) {
        this.integerToAnd = integerToAnd;
    }
}
