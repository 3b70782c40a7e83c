// Host stand-in: Minecraft 1.16.5
package net.minecraft.nbt;

public interface INBT {
    INBT func_74737_b();
}
