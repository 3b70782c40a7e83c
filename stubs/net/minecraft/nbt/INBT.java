// Stand-in for Minecraft 1.16.5 (the host): only what the mod and the example call.
package net.minecraft.nbt;

public interface INBT {
    /** A deep copy. */
    INBT func_74737_b();
}
