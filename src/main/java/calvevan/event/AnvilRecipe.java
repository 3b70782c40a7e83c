/*
 * Turns an unset ring plus an infused magical stone in the anvil into a set ring carrying the
 * stone's effects. The handler copies the stone's effect list and strips blacklisted ids. It keeps
 * at most MaxEffect entries and pins each to Integer.MAX_VALUE duration and a capped amplifier. It
 * then offers the result at the configured level cost.
 */
package calvevan.event;

import calvevan.Configs;
import calvevan.Registry;
import calvevan.items.InfusingRingUnset;
import calvevan.items.MagicalStone;
import calvevan.util.utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class AnvilRecipe {

    @SubscribeEvent
    public  void Infusing(AnvilUpdateEvent e){
        // Only the unset ring on the left and the stone on the right form a recipe; any other pair
        // leaves the event untouched.
        if(e.getRight().func_77973_b() instanceof MagicalStone && e.getLeft().func_77973_b() instanceof InfusingRingUnset) {
            ItemStack left = e.getLeft();
            ItemStack right = e.getRight();

            CompoundNBT Rtag = utils.baseModTag(right);

            // The stone must be flagged infused, must be undamaged, and must carry an
            // effects list.
            if (Rtag.func_74764_b("infused") && Rtag.func_74767_n("infused") && !right.func_77951_h() && utils.readmodnbt(right, "effects") != null) {

                // A copy is taken so trimming and editing entries here leaves the stone's own tag
                // unchanged.
                ListNBT list = (ListNBT) utils.readmodnbt(right, "effects").func_74737_b();
                ItemStack output = new ItemStack(Registry.ring_set);

                // The output starts with a copy of the unset ring's tag, and effects are written on
                // top of it.
                output.func_77982_d(left.func_77942_o() ? left.func_77978_p().func_74737_b() : null);
                ListNBT effect = new ListNBT();

                removeBlacklisted(list);

                // For example, three kept effects with MaxEffect 1 give one loop pass, so only the
                // first entry reaches the ring.
                for (int i = 0; i < keptEffectCount(list); i++) {

                    CompoundNBT tag = list.func_150305_b(i);

                    tag.func_74768_a("duration",Integer.MAX_VALUE);

                    tag.func_74768_a("amplifier", cappedAmplifier(tag));

                    effect.add(tag);

                    utils.writemodnbt(output, "effects", effect);

                }

                e.setCost(Configs.levelcost);
                // If every effect was blacklisted the loop never writes, no effects entry exists,
                // and no output is offered.
                if(utils.baseModTag(output).func_74764_b("effects")) {
                    e.setOutput(output);
                }
            }
        }
    }

    private void removeBlacklisted(ListNBT list) {
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT tag = list.func_150305_b(i);

            String id = tag.func_74779_i("id");

            for(int r = 0; r < Configs.blacklist.length; r++) {
                if(Configs.blacklist[r].equals(id)) {
                    list.remove(i);
                    i--;
                }
            }
        }
    }

    private int cappedAmplifier(CompoundNBT tag) {
        // Amplifiers at or above MaxLevel drop to MaxLevel minus one: with MaxLevel 4, amplifier 5
        // becomes 3, which the ring shows as x4.
        return tag.func_74762_e("amplifier") < Configs.maxlvl ? tag.func_74762_e("amplifier") : Configs.maxlvl - 1;
    }

    private int keptEffectCount(ListNBT list) {
        return list.size() <= Configs.maxeffect ? list.size() : Configs.maxeffect;
    }

}
