// Stand-in for Minecraft's Minecraft (plain, for running the client without the game).
package unnamed;

/**
 * The game: holds its parts, shows screens and runs ticks. No window and no frames here.
 */
public class bsu {
    private static bsu instance;

    /** Player controller. */
    public cem c;
    /** Display width and height. */
    public int d;
    public int e;
    /** Client world. */
    public cen f;
    /** The player. */
    public cio h;
    /** Font renderer. */
    public bty k;
    /** Current screen. */
    public bxf m;
    /** Entity renderer. */
    public cji o;
    /** What the mouse is over, picked each tick. */
    public bru s;
    /** Game settings. */
    public bto t;
    /** In-game focus: no screen shown. */
    public boolean w;
    private btv U;
    private btw aa;
    private uw profiler;
    private cpt renderManager;
    private RenderItem renderItem;
    private TextureManager textureManager;
    /** The integrated server's world (single player), ticked with the game; set by the host. */
    public qt integratedServerWorld;

    public bsu() {
        instance = this;
    }

    /** getMinecraft. */
    public static bsu z() {
        return instance;
    }

    /** startGame. */
    public void aj() {
        U = new btv();
        aa = new btw("Player", "0", "0", "legacy");
        t = new bto();
        k = new bty();
        o = new cji();
        profiler = new uw();
        renderManager = new cpt();
        renderItem = new RenderItem();
        textureManager = new TextureManager();
        c = new cem(this);
        d = 854;
        e = 480;
        System.out.println("[game] started");
    }

    /** runTick. */
    public void r() {
        profiler.a("tick");
        if (h != null) {
            profiler.a("pick");
            s = h.a(4.5D, 1.0F);
            profiler.b();
            profiler.a("player");
            h.onUpdate();
            profiler.b();
            if (integratedServerWorld != null) {
                profiler.a("level");
                integratedServerWorld.c();
                profiler.b();
            }
        }
        profiler.b();
    }

    /** displayGuiScreen. */
    public void a(bxf screen) {
        if (m != null) {
            m.m();
        }
        // A null screen stays null here; Minecraft shows the main menu instead when there is no
        // world.
        m = screen;
        w = screen == null;
        System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) {
            screen.b();
        }
    }

    /** loadWorld; null leaves the world. */
    public void a(cen world) {
        f = world;
        if (world == null) {
            h = null;
            System.out.println("[world] the player left the world");
        }
    }

    /** The player's net handler. */
    public cee t() {
        return h.a;
    }

    /** The render-view entity. */
    public wv aa() {
        return h;
    }

    public cpt ae() {
        return renderManager;
    }

    public RenderItem af() {
        return renderItem;
    }

    public TextureManager N() {
        return textureManager;
    }

    /** isGamePaused. */
    public boolean T() {
        // Never paused here; Minecraft pauses single player while a pausing screen is open.
        return false;
    }
}
