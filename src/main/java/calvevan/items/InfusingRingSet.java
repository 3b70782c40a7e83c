/*
 * Defines the set ring as a Curios item that puts its stored effects on the wearer. The effects
 * live in the stack's mod tag as the anvil recipe wrote them. Equipping applies every entry, curio
 * ticks reapply them on a fixed interval, and unequipping removes each effect type again. Effect
 * changes run only when func_201670_d reports false for the world.
 */
package calvevan.items;

import calvevan.util.CreativeTab;
import calvevan.util.utils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class InfusingRingSet extends Item implements ICurioItem {

    public InfusingRingSet() {
        super(new Item.Properties().func_200916_a(CreativeTab.Modtab).func_200917_a(1));
        this.setRegistryName("calvevan", "infused_ring_set");
    }

    @Override
    public void curioTick(String identifier, int index, LivingEntity livingEntity, ItemStack stack) {

        CompoundNBT tag = utils.baseModTag(stack);
        if (tag.func_74764_b("effects")) {
            ListNBT list = (ListNBT) utils.readmodnbt(stack, "effects");
            // Work is done only when the wearer's field_70173_aa is a multiple of 400; a value of
            // 800, for example, triggers a pass and 801 does not.
            if (livingEntity.field_70173_aa % 400 == 0 && !livingEntity.func_130014_f_().func_201670_d()) {
                for (int i = 0; i < list.size(); i++) {
                    // Each entry is rebuilt by index, so the list order and NBTtoeffect must agree
                    // on positions.
                    livingEntity.func_195064_c(utils.NBTtoeffect(stack, i));
                }
            }
        }

    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Returns true for any stack with a tag, whatever that tag holds.
        return stack.func_77942_o();
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {

        if (stack.func_77942_o()) {

            // Presence is checked on the CalveVanNBT compound, but the list is read through
            // utils.readmodnbt, so both must resolve to the same data for this check to guard the
            // cast.
            CompoundNBT tag = stack.func_77978_p().func_74775_l("CalveVanNBT");

            if (tag.func_74764_b("effects")) {
                ListNBT list = (ListNBT) utils.readmodnbt(stack, "effects");

                for (int i = 0; i < list.size(); i++) {
                    EffectInstance potion = utils.NBTtoeffect(stack, i);

                    // The shown level is amplifier plus one, so a stored amplifier of 0 displays
                    // as x1.
                    tooltip.add(((TranslationTextComponent) potion.func_188419_a().func_199286_c())
                            .func_230529_a_(new StringTextComponent(" x" + (potion.func_76458_c() + 1))).func_240699_a_(TextFormatting.GOLD));
                }
            }
        }

    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    public ICurio.SoundInfo getEquipSound(SlotContext slotContext, ItemStack stack) {
        return new ICurio.SoundInfo(SoundEvents.field_187722_q, 1.0F, 1.0F);
    }

    /**
     * Applies every stored effect at once instead of waiting for the next 400-tick pass.
     */
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        CompoundNBT tag = utils.baseModTag(stack);

        if (tag.func_74764_b("effects")) {

            ListNBT list = (ListNBT) utils.readmodnbt(stack, "effects");

            LivingEntity entity = slotContext.getWearer();
            if (!entity.func_130014_f_().func_201670_d()) {

                for (int i = 0; i < list.size(); i++) {
                    entity.func_195064_c(utils.NBTtoeffect(stack, i));
                }

            }
        }

    }

    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {

        CompoundNBT tag = utils.baseModTag(stack);

        if (tag.func_74764_b("effects")) {

            ListNBT list = (ListNBT) utils.readmodnbt(stack, "effects");

            LivingEntity entity = slotContext.getWearer();
            if (!entity.func_130014_f_().func_201670_d()) {

                for (int i = 0; i < list.size(); i++) {
                    // Removal is by effect type, so an effect of that type from another source
                    // goes too.
                    entity.func_195063_d(utils.NBTtoeffect(stack, i).func_188419_a());
                }
            }
        }
    }

}
