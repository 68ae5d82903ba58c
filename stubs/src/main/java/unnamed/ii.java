// Stand-in for Minecraft's S08PacketPlayerPosLook (plain, for running the client without the game).
package unnamed;

public class ii implements id {
    @Override
    public String toString() {
        return "S08PacketPlayerPosLook{}";
    }
}
