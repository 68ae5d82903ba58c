// Stand-in for Minecraft's EntityPlayerSP (plain, for running the client without the game).
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The local player: each tick it moves by its motion and reports its position and rotation to the server. */
public class cio extends ahd {
    /** Net handler. */
    public cee a;
    /** Movement input. */
    public cim b = new cin();
    /** Motion. */
    public double v;
    public double w;
    public double x;
    /** Collided horizontally (never: there are no collisions here). */
    public boolean D;
    /** Fall distance. */
    public float O;
    /** Step height. */
    public float S = 0.6F;
    /** Ticks existed. */
    public int W;
    /** Strafe and forward input. */
    public float aX;
    public float aY;
    /** Hurt time. */
    public int as;
    public Container bh = new Container(this.bg);
    /** Last position and rotation sent to the server. */
    public double bI;
    public double bJ;
    public double bK;
    public float bL;
    public float bM;
    private final Map<Integer, wq> activePotions = new HashMap<>();
    private final FoodStats foodStats = new FoodStats();
    private boolean sprinting;

    public cio(aqu world, GameProfile profile, cee netHandler) {
        super(world, profile);
        this.a = netHandler;
    }

    /** addChatMessage: the chat shows the line (here: printed). */
    public void a(IChatComponent line) {
        System.out.println("[chat] " + line.d());
    }

    /** onUpdate: input, move by the motion, damp it (no gravity here), then report to the server. */
    public void onUpdate() {
        this.P = this.p = this.s;
        this.Q = this.q = this.t;
        this.R = this.r = this.u;
        this.W++;
        ((cin) this.b).a();
        this.aX = this.b.a;
        this.aY = this.b.b;
        this.d(this.v, this.w, this.x);
        this.v *= 0.91D;
        this.w *= 0.98D;
        this.x *= 0.91D;
        this.p();
    }

    /** onUpdateWalkingPlayer: sends the position and rotation that changed since the last report. */
    public void p() {
        double dx = this.s - this.bI;
        double dy = this.t - this.bJ;
        double dz = this.u - this.bK;
        boolean moved = dx * dx + dy * dy + dz * dz > 9.0E-4D;
        boolean rotated = this.y != this.bL || this.z != this.bM;
        if (moved && rotated) {
            this.a.a(new mi(this.s, this.t, this.u, this.y, this.z, this.C));
        } else if (moved) {
            this.a.a(new mh(this.s, this.t, this.u, this.C));
        } else if (rotated) {
            this.a.a(new mj(this.y, this.z, this.C));
        } else {
            this.a.a(new mg(this.C));
        }
        if (moved) {
            this.bI = this.s;
            this.bJ = this.t;
            this.bK = this.u;
        }
        if (rotated) {
            this.bL = this.y;
            this.bM = this.z;
        }
    }

    /** sendChatMessage. */
    public void e(String message) {
        this.a.a(new lu(message));
    }

    /** pushOutOfBlocks: pushes nothing; tells whether the point is inside a solid block. */
    protected boolean j(double x, double y, double z) {
        return this.isSolidAt(x, y, z);
    }

    /** Sprinting. */
    public boolean ax() {
        return this.sprinting;
    }

    public void d(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** Riding. */
    public boolean av() {
        return this.m != null;
    }

    /** In water. */
    public boolean V() {
        return this.world.p(new dt(this.s, this.t, this.u)).c().r() == bof.h;
    }

    /** Pushed by water. */
    public boolean aK() {
        return !this.by.b;
    }

    /** Squared distance to a point. */
    public double e(double x, double y, double z) {
        double dx = this.s - x;
        double dy = this.t - y;
        double dz = this.u - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Distance to an entity. */
    public float g(wv entity) {
        return (float) Math.sqrt(this.h(entity));
    }

    /** The block position of the player. */
    public dt c() {
        return new dt(this.s, this.t, this.u);
    }

    public UUID aJ() {
        return this.cc().getId();
    }

    /** playSound: there is no sound here, so it prints it. */
    public void a(String name, float volume, float pitch) {
        System.out.println("[sound] " + name + " volume " + volume + " pitch " + pitch);
    }

    /** Whether nothing solid is between the eyes and the entity's eyes. */
    public boolean t(wv entity) {
        return !(this.world instanceof cen) || ((cen) this.world).a(new brw(this.s, this.t + this.aR(), this.u),
                new brw(entity.s, entity.t + entity.aR(), entity.u), false, true, false) == null;
    }

    public boolean a(wp potion) {
        return this.activePotions.containsKey(potion.H);
    }

    public wq b(wp potion) {
        return this.activePotions.get(potion.H);
    }

    public void c(wq effect) {
        this.activePotions.put(effect.a(), effect);
    }

    public void l(int potionId) {
        this.activePotions.remove(potionId);
    }

    /** On a ladder. */
    public boolean j_() {
        return false;
    }

    /** On the same team: there are no teams here. */
    public boolean c(xm entity) {
        return false;
    }

    /** Item-in-use duration. */
    public int bQ() {
        return 0;
    }

    /** Using an item. */
    public boolean bR() {
        return false;
    }

    /** Blocking. */
    public boolean bV() {
        return false;
    }

    /** The held stack. */
    public amj bY() {
        return this.bg.h();
    }

    public FoodStats ck() {
        return this.foodStats;
    }

    /** swingItem: tells the server. */
    public void bv() {
        this.a.a(new mv());
    }
}
