// Stand-in for Minecraft's PlayerControllerMP (plain, for running the client without the game).
package unnamed;

/** Turns the player's actions into packets through the player's net handler. */
public class cem {
    private final bsu mc;
    /** Current block damage. */
    private float e;
    /** Block hit delay. */
    public int g;
    private dt currentBlock;
    private int lastReportedSlot;

    public cem(bsu mc) {
        this.mc = mc;
    }

    /** attackEntity. */
    public void a(ahd player, wv target) {
        System.out.println("[attack] " + (target instanceof ahd ? ((ahd) target).d_() : target.getClass().getSimpleName()));
    }

    /** clickBlock: starts digging. */
    public boolean b(dt pos, ej face) {
        this.mc.h.a.a(new ml(mm.a, pos, face));
        this.currentBlock = pos;
        this.e = 0.0F;
        return true;
    }

    /** onPlayerDamageBlock: after the hit delay, digs on until the damage reaches 1, then breaks the block. */
    public boolean c(dt pos, ej face) {
        if (this.g > 0) {
            this.g--;
            return true;
        }
        if (!pos.equals(this.currentBlock)) {
            return this.b(pos, face);
        }
        float hardness = this.mc.f.p(pos).c().g(this.mc.f, pos);
        // Digs as by hand with the right tool; Minecraft also weighs the held tool and whether it
        // can harvest.
        this.e += hardness < 0.0F ? 0.0F : hardness == 0.0F ? 1.0F : 1.0F / (hardness * 30.0F);
        if (this.e >= 1.0F) {
            this.mc.h.a.a(new ml(mm.c, pos, face));
            this.mc.f.setBlock(pos, aty.a);
            this.currentBlock = null;
            this.e = 0.0F;
            this.g = 5;
        }
        return true;
    }

    /** syncCurrentPlayItem: tells the server the held slot when it changed. */
    public void e() {
        if (this.mc.h.bg.c != this.lastReportedSlot) {
            this.lastReportedSlot = this.mc.h.bg.c;
            this.mc.h.a.a(new ms(this.lastReportedSlot));
        }
    }

    /** Creative mode: never here. */
    public boolean h() {
        return false;
    }

    /** windowClick; a shift-click (mode 1) moves the stack between the main inventory and the hotbar. */
    public amj a(int windowId, int slotId, int button, int mode, ahd player) {
        System.out.println("[window click] window " + windowId + " slot " + slotId + " button " + button + " mode " + mode);
        Slot slot = this.mc.h.bh.a(slotId);
        amj stack = slot.d();
        if (mode == 1 && stack != null && slotId >= 9) {
            boolean toHotbar = slotId < 36;
            for (int i = toHotbar ? 36 : 9; i < (toHotbar ? 45 : 36); i++) {
                Slot free = this.mc.h.bh.a(i);
                if (free.d() == null) {
                    free.inventory[free.index] = stack;
                    slot.inventory[slot.index] = null;
                    break;
                }
            }
        }
        return stack;
    }

    /** onPlayerRightClick on a block: a held block is put beside the face clicked. */
    public boolean a(cio player, cen world, amj stack, dt pos, ej face, brw hitVec) {
        if (stack == null || !(stack.b() instanceof aju)) {
            return false;
        }
        dt target = pos.a(face == ej.e ? -1 : face == ej.f ? 1 : 0, face == ej.a ? -1 : face == ej.b ? 1 : 0,
                face == ej.c ? -1 : face == ej.d ? 1 : 0);
        // Places with no check; Minecraft first asks whether the block may go there.
        world.setBlock(target, ((aju) stack.b()).getBlock());
        stack.b--;
        if (stack.b <= 0 && player.bg.h() == stack) {
            player.bg.mainInventory[player.bg.c] = null;
        }
        player.a.a(new mx(pos, face.a(), stack, (float) (hitVec.a - pos.n()), (float) (hitVec.b - pos.o()),
                (float) (hitVec.c - pos.p())));
        return true;
    }
}
