// Stand-in for Minecraft's NBTTagCompound (plain, for running the client without the game).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values: bytes, ints and tags.
 */
public class fn extends NBTBase {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public fn() {
    }

    public void a(String key, int value) {
        this.values.put(key, value);
    }

    public void a(String key, byte value) {
        this.values.put(key, value);
    }

    public void a(String key, NBTBase value) {
        this.values.put(key, value);
    }

    /** Whether the key holds a value of the type (1 byte, 3 int, 9 list, 10 compound). */
    public boolean b(String key, int type) {
        Object value = this.values.get(key);
        int actual = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof fv ? 9
                : value instanceof fn ? 10 : 0;
        return value != null && actual == type;
    }

    /** The list under the key, or a new empty one. */
    public fv c(String key, int type) {
        Object value = this.values.get(key);
        return value instanceof fv ? (fv) value : new fv();
    }

    /** The number under the key as an int, 0 when there is none. */
    int getInteger(String key) {
        Object value = this.values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** A deep copy. */
    fn copy() {
        fn copy = new fn();
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            Object value = entry.getValue();
            copy.values.put(entry.getKey(), value instanceof fn ? ((fn) value).copy()
                    : value instanceof fv ? ((fv) value).copy() : value);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fn && this.values.equals(((fn) other).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }
}
