// Host stand-in: Minecraft 1.16.5
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187722_q = new SoundEvent(new ResourceLocation("item.armor.equip_generic"));
}
