// Stand-in for Minecraft's NBTTagList (plain, for running the client without the game).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of tags.
 */
public class fv extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    public fv() {
    }

    /** Appends a tag. */
    public void a(NBTBase tag) {
        this.tags.add(tag);
    }

    int tagCount() {
        return this.tags.size();
    }

    /** The compound at the index, or a new empty one when that is no compound. */
    fn getCompoundTagAt(int index) {
        // An index out of range throws here; the game gives an empty compound.
        NBTBase tag = this.tags.get(index);
        return tag instanceof fn ? (fn) tag : new fn();
    }

    /** A deep copy. */
    fv copy() {
        fv copy = new fv();
        for (NBTBase tag : this.tags) {
            copy.tags.add(tag instanceof fn ? ((fn) tag).copy() : tag instanceof fv ? ((fv) tag).copy() : tag);
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fv && this.tags.equals(((fv) other).tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }
}
