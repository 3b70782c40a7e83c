// Stand-in for Forge 36 (the host): only what the mod and the example call.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
