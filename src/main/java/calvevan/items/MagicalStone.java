/*
 * Makes the magical stone a two-state store for a player's beneficial effects. Using it while
 * empty moves qualifying active effects from the player into the stone's mod tag and sets the
 * infused flag. Using it while infused gives every stored effect back, clears the list, calls
 * func_222118_a with 1, and resets the flag. Only the server side changes state, and the anvil
 * recipe reads the stored list while the flag is set.
 */
package calvevan.items;

import calvevan.util.CreativeTab;
import calvevan.util.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MagicalStone extends Item {
    /**
     * Key of the flag that picks capture or release on use; the anvil recipe checks the same key.
     */
    private static String infused = "infused";

    public MagicalStone() {
        super(new Item.Properties().func_200916_a(CreativeTab.Modtab).func_200918_c(2));
        this.setRegistryName("calvevan", "magicalstone");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {

        ItemStack stack = player.func_184586_b(hand);

        if (!world.func_201670_d()) {
            CompoundNBT tag = utils.baseModTag(stack);

            // A missing flag is written as false, so a fresh stone starts in the capture state.
            if (!tag.func_74764_b(infused)) tag.func_74757_a(infused, false);

            if (!tag.func_74767_n(infused))
                return getEffects(player, stack, tag);
            else if (tag.func_74767_n(infused)) {
                giveEffects(player, stack);
                // The callback receives the equipment slot that matches the hand holding the
                // stone.
                stack.func_222118_a(1, player, entity -> entity.func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND));

                tag.func_74757_a(infused, false);
                player.func_184811_cZ().func_185145_a(this, 20);
                return ActionResult.func_226250_c_(stack);
            } else {
                return ActionResult.func_226251_d_(stack);
            }
        } else
            return ActionResult.func_226251_d_(stack);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return utils.baseModTag(stack).func_74764_b(infused) ? utils.baseModTag(stack).func_74767_n(infused) : false;
    }

    public ActionResult<ItemStack> getEffects(PlayerEntity player, ItemStack stack, CompoundNBT tag) {

        // The effects are copied into a separate list first, because the loop removes each
        // captured effect from the player while it iterates.
        Collection<EffectInstance> effects = new ArrayList<>();
        effects.addAll(player.func_70651_bq());
        if (!effects.isEmpty()) {

            ListNBT list = new ListNBT();

            for (EffectInstance ef : effects) {
                // An effect qualifies only with more than 100 and fewer than 2147483147 ticks left
                // and a type other than HARMFUL; a 90-tick effect stays on the player.
                if (ef.func_76459_b() > 100 && ef.func_76459_b() < 2147483147 && ef.func_188419_a().func_220303_e() != EffectType.HARMFUL) {

                    // Each qualifying effect is appended to the shared list, and the whole list is
                    // rewritten under effects on every pass.
                    utils.writemodnbt(stack, "effects", utils.effectToNBT(ef, list));

                    player.func_195063_d(ef.func_188419_a());
                }
            }
        }

        // A stone that never captured anything has no "effects" entry at all.
        if (utils.readmodnbt(stack, "effects") != null && !((ListNBT) utils.readmodnbt(stack, "effects")).isEmpty()) {

            tag.func_74757_a(infused, true);
            player.func_184811_cZ().func_185145_a(this, 20);
            return new ActionResult(ActionResultType.PASS, stack);
        }
        // Reached when nothing was captured, including a stone just emptied by release, whose
        // effects list exists but is empty.
        return new ActionResult(ActionResultType.FAIL, stack);
    }

    public void giveEffects(PlayerEntity player, ItemStack stack) {

        for (int i = 0; i < ((ListNBT) utils.readmodnbt(stack, "effects")).size(); i++) {

            player.func_195064_c(utils.NBTtoeffect(stack, i));
        }

        // Writing an empty list keeps readmodnbt non-null, and the emptiness check in getEffects
        // then sends the next use down the capture path.
        utils.writemodnbt(stack, "effects", new ListNBT());

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {

        CompoundNBT tag = utils.baseModTag(stack);

        if (tag.func_74764_b("effects")) {
            ListNBT list = (ListNBT) utils.readmodnbt(stack, "effects");

            for (int i = 0; i < list.size(); i++) {
                EffectInstance potion = utils.NBTtoeffect(stack, i);

                // Each line shows the level as amplifier plus one and the remaining ticks through
                // ticksTotime.
                tooltip.add(((TranslationTextComponent) potion.func_188419_a().func_199286_c())
                        .func_230529_a_(new StringTextComponent(" x" + (potion.func_76458_c() + 1) + " duration : " + utils.ticksTotime(potion.func_76459_b()))).func_240699_a_(TextFormatting.GRAY));
            }
        }
    }
}
