// Stand-in for Minecraft 1.16.5 (the host): only what the mod and the example call.
package net.minecraft.world;

public class World {
    private final boolean client;

    public World(boolean client) {
        this.client = client;
    }

    /** Whether this is the client side. */
    public boolean func_201670_d() {
        return client;
    }
}
