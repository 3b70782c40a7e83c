// Stand-in for Forge 36 (the host): only what the mod and the example call.
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;

/** The host reads the cost and output back once the event has been posted. */
public class AnvilUpdateEvent {
    private final ItemStack left;
    private final ItemStack right;
    private int cost;
    private ItemStack output;

    public AnvilUpdateEvent(ItemStack left, ItemStack right) {
        this.left = left;
        this.right = right;
    }

    public ItemStack getLeft() {
        return left;
    }

    public ItemStack getRight() {
        return right;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public ItemStack getOutput() {
        return output;
    }

    public void setOutput(ItemStack output) {
        this.output = output;
    }
}
