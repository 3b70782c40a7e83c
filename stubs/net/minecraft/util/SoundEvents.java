// Stand-in for Minecraft 1.16.5 (the host): only what the mod and the example call.
package net.minecraft.util;

public class SoundEvents {
    /** An armour equip sound. */
    public static final SoundEvent field_187722_q = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
}
