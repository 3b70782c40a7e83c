// Stand-in for Minecraft 1.16.5 (the host): only what the mod and the example call.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL, HARMFUL, NEUTRAL
}
