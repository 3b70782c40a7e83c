// Host stand-in: Minecraft 1.16.5
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class LivingEntity {
    public int field_70173_aa;
    private final World world;
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(World world) {
        this.world = world;
    }

    public World func_130014_f_() {
        return world;
    }

    public boolean func_195064_c(EffectInstance effect) {
        // Replaces any instance of the same effect and always returns true; Minecraft merges the
        // new instance into the existing one.
        effects.put(effect.func_188419_a(), effect);
        return true;
    }

    public boolean func_195063_d(Effect effect) {
        return effects.remove(effect) != null;
    }

    public Collection<EffectInstance> func_70651_bq() {
        return effects.values();
    }

    public void func_213361_c(EquipmentSlotType slot) {
    }
}
