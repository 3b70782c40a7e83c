// Stand-in for Forge 36 (the host): only what the mod and the example call.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
    /** The game's bus. */
    public static final EventBus EVENT_BUS = new EventBus();
}
