// Stand-in for Minecraft 1.16.5 (the host): only what the mod and the example call.
package net.minecraft.item;

public abstract class ItemGroup {
    public ItemGroup(String label) {
    }

    /** The tab's icon. */
    public abstract ItemStack func_78016_d();
}
