// Stand-in for Minecraft 1.16.5 (the host): only what the mod and the example call.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    /** "namespace:path"; the namespace is minecraft when none is given. */
    public ResourceLocation(String id) {
        this.id = id.contains(":") ? id : "minecraft:" + id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && id.equals(((ResourceLocation) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
