// Host stand-in: Minecraft 1.16.5
package net.minecraft.util;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Set<Item> cooling = new HashSet<>();

    public void func_185145_a(Item item, int ticks) {
        // Never expires, unlike Minecraft's tick-counted cooldown.
        if (ticks > 0) cooling.add(item);
    }

    public boolean func_185141_a(Item item) {
        return cooling.contains(item);
    }
}
