// Host stand-in: Curios API
package top.theillusivec4.curios.api;

import net.minecraft.entity.LivingEntity;

public class SlotContext {
    private final LivingEntity wearer;

    public SlotContext(String identifier, LivingEntity wearer) {
        // The identifier is dropped, unlike in Curios.
        this.wearer = wearer;
    }

    public LivingEntity getWearer() {
        return wearer;
    }
}
