/*
 * Helpers that keep mod data in a "CalveVanNBT" sub-compound of an item stack's tag, turn potion
 * effects into and out of that data, and format tick counts as clock text. NBTtoeffect reads the
 * "effects" list through readmodnbt, so that list must already have been written.
 */
package calvevan.util;

import calvevan.Configs;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class utils {

    // Returns the mod's sub-compound on the stack, creating it if absent
    public static CompoundNBT baseModTag(ItemStack stack) {
        CompoundNBT nbt = stack.func_196082_o();
        if (!nbt.func_74764_b("CalveVanNBT"))
            nbt.func_218657_a("CalveVanNBT", new CompoundNBT());
        return nbt.func_74775_l("CalveVanNBT");
    }

    /**
     * Gets or creates the sub-compound via baseModTag, stores nbt under key, then puts the
     * sub-compound back into the stack tag under its name.
     */
    public static void writemodnbt(ItemStack stack, String key, INBT nbt) {
        CompoundNBT tag = baseModTag(stack);
        tag.func_218657_a(key, nbt);
        stack.func_77978_p().func_218657_a("CalveVanNBT", tag);
    }

    /**
     * Unlike writemodnbt, this creates nothing, so the stack must already carry a tag.
     */
    public static INBT readmodnbt(ItemStack stack, String key){
        return stack.func_77978_p().func_74775_l("CalveVanNBT").func_74781_a(key);
    }

    /**
     * Adds the effect's registry id string, amplifier and duration, and returns the list it was
     * given.
     */
    public static ListNBT effectToNBT(EffectInstance effect, ListNBT list) {
        CompoundNBT effectnbt = new CompoundNBT();
        effectnbt.func_74778_a("id", Registry.field_212631_t.func_177774_c(effect.func_188419_a()).toString());
        effectnbt.func_74768_a("amplifier", effect.func_76458_c());
        effectnbt.func_74768_a("duration", effect.func_76459_b());
        list.add(effectnbt);
        return list;
    }

    /**
     * The cast expects "effects" to hold a list, and the config flag decides whether particles
     * show.
     */
    public static EffectInstance NBTtoeffect(ItemStack stack, int i) {
        ListNBT list = (ListNBT) readmodnbt(stack, "effects");
        CompoundNBT compound = list.func_150305_b(i);
        String id = compound.func_74779_i("id");
        int amplifier = compound.func_74762_e("amplifier");
        int duration = compound.func_74762_e("duration");
        return new EffectInstance(Registry.field_212631_t.func_82594_a(new ResourceLocation(id)),duration, amplifier, true, !Configs.hideparticle);
    }

    // 20 ticks per second; formatted as hh:mm:ss
    public static String ticksTotime(int ticks){
        // Example: 73,210 ticks gives 3,660 s, so 1 h, 1 min, 0 s, or "01:01:00". Hours are not
        // capped at 24.
        int duration = ticks/20;
        int hours = duration/3600;
        int minutes = (duration%3600)/60;
        int seconds = duration%60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
