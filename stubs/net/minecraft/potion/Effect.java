// Host stand-in: Minecraft 1.16.5
package net.minecraft.potion;

import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class Effect {
    private final EffectType type;

    /**
     * Takes no liquid colour argument, unlike Minecraft's Effect constructor.
     */
    public Effect(EffectType type) {
        this.type = type;
    }

    public EffectType func_220303_e() {
        return type;
    }

    public ITextComponent func_199286_c() {
        return new TranslationTextComponent("effect." + Registry.field_212631_t.func_177774_c(this).toString().replace(':', '.'));
    }
}
