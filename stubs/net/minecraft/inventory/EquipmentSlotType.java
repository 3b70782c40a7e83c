// Host stand-in: Minecraft 1.16.5
package net.minecraft.inventory;

public enum EquipmentSlotType {
    /**
     * Only hand slots here; Minecraft also has armor slots.
     */
    MAINHAND, OFFHAND
}
