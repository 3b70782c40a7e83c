// Host stand-in: Minecraft 1.16.5
package net.minecraft.world;

public class World {
    private final boolean client;

    public World(boolean client) {
        this.client = client;
    }

    public boolean func_201670_d() {
        return client;
    }
}
