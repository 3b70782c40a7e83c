// Host stand-in: Minecraft 1.16.5
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.ResourceLocation;

public class Registry<T> {
    /**
     * Only effects are registered here, all in the static block; Minecraft's registries also hold
     * many other kinds of entry.
     */
    public static final Registry<Effect> field_212631_t = new Registry<>();

    static {
        String[][] effects = {
            {"speed", "haste", "strength", "instant_health", "jump_boost", "regeneration", "resistance",
                "fire_resistance", "water_breathing", "invisibility", "night_vision", "health_boost", "absorption",
                "saturation", "luck", "slow_falling", "conduit_power", "dolphins_grace", "hero_of_the_village"},
            {"slowness", "mining_fatigue", "instant_damage", "nausea", "blindness", "hunger", "weakness", "poison",
                "wither", "levitation", "unluck"},
            {"glowing", "bad_omen"}};
        for (EffectType type : EffectType.values()) {
            for (String id : effects[type.ordinal()]) {
                field_212631_t.register(new ResourceLocation(id), new Effect(type));
            }
        }
    }

    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    private void register(ResourceLocation id, T value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    public boolean func_212607_c(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public ResourceLocation func_177774_c(T value) {
        return ids.get(value);
    }

    public T func_82594_a(ResourceLocation id) {
        return byId.get(id);
    }
}
