// Stand-in for Minecraft's NetHandlerPlayClient (plain, for running the client without the game).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class cee {
    /** Every packet sent, in order (there is no server here). */
    public final List<id> sent = new ArrayList<>();
    /** The tab-list entries, filled by the host. */
    public final Map<UUID, ces> playerInfoMap = new LinkedHashMap<>();

    public cee() {
    }

    /** addToSendQueue: prints the packet and keeps it. */
    public void a(id packet) {
        System.out.println("[packet] " + packet);
        this.sent.add(packet);
    }

    public ces a(UUID id) {
        return this.playerInfoMap.get(id);
    }

    public Collection<ces> d() {
        return this.playerInfoMap.values();
    }
}
