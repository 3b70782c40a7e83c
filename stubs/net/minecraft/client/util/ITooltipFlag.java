// Host stand-in: Minecraft 1.16.5
package net.minecraft.client.util;

/**
 * Declares no methods here; Minecraft's interface has an advanced-flag check.
 */
public interface ITooltipFlag {
}
