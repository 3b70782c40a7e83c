// Host stand-in: Minecraft 1.16.5
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {

    public CompoundNBT func_150305_b(int i) {
        // Throws where Minecraft returns an empty compound.
        return (CompoundNBT) get(i);
    }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        forEach(value -> copy.add(value.func_74737_b()));
        return copy;
    }
}
