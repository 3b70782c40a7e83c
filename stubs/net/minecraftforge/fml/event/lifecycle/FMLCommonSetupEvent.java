// Stand-in for Forge 36 (the host): only what the mod and the example call.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
