// Host stand-in: Minecraft 1.16.5
package net.minecraft.util;

public enum Hand {
    /**
     * Minecraft also has an off hand.
     */
    MAIN_HAND
}
