// Stand-in for the Curios API (1.16.5): only what the mod and the example call.
package top.theillusivec4.curios.api;

import net.minecraft.entity.LivingEntity;

public class SlotContext {
    private final LivingEntity wearer;

    public SlotContext(String identifier, LivingEntity wearer) {
        this.wearer = wearer;
    }

    public LivingEntity getWearer() {
        return wearer;
    }
}
