// Stand-in for Minecraft's EnumWorldBlockLayer (plain, for running the client without the game).
package unnamed;

public enum aql {
    a("Solid"),
    b("Mipped Cutout"),
    c("Cutout"),
    d("Translucent");

    private final String label;

    aql(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
