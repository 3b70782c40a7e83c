// Stand-in for Minecraft 1.16.5 (the host): only what the mod and the example call.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {

    /** The compound at index i, or a new empty one. */
    public CompoundNBT func_150305_b(int i) {
        INBT value = i >= 0 && i < size() ? get(i) : null;
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        forEach(value -> copy.add(value.func_74737_b()));
        return copy;
    }
}
