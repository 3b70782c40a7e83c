// Stand-in for Minecraft 1.16.5 (the host): only what the mod and the example call.
package net.minecraft.potion;

import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class Effect {
    private final EffectType type;

    public Effect(EffectType type) {
        this.type = type;
    }

    public EffectType func_220303_e() {
        return type;
    }

    /** The name, as effect.namespace.path. */
    public ITextComponent func_199286_c() {
        return new TranslationTextComponent("effect." + Registry.field_212631_t.func_177774_c(this).toString().replace(':', '.'));
    }
}
