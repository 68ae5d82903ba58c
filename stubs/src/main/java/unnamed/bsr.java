// Stand-in for Minecraft's KeyBinding (plain, for running the client without the game).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A key binding: its key code, whether it is held, and how many presses wait to be handled. */
public class bsr {
    private static final List<bsr> ALL = new ArrayList<>();
    private final String description;
    private final int keyCode;
    private boolean pressed;
    private int pressTime;

    public bsr(String description, int keyCode) {
        this.description = description;
        this.keyCode = keyCode;
        ALL.add(this);
    }

    /** A press of this key code. */
    public static void a(int keyCode) {
        // Every binding with the code gets the press; Minecraft looks up one binding per code.
        for (bsr bind : ALL) {
            if (bind.keyCode == keyCode) {
                bind.pressTime++;
            }
        }
    }

    /** Sets whether this key code is held. */
    public static void a(int keyCode, boolean pressed) {
        for (bsr bind : ALL) {
            if (bind.keyCode == keyCode) {
                bind.pressed = pressed;
            }
        }
    }

    /** Is held. */
    public boolean d() {
        return this.pressed;
    }

    /** Takes one waiting press, if any. */
    public boolean f() {
        if (this.pressTime == 0) {
            return false;
        }
        this.pressTime--;
        return true;
    }

    public String g() {
        return this.description;
    }

    public int i() {
        return this.keyCode;
    }
}
