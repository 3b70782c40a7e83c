// Host stand-in: Minecraft 1.16.5
package net.minecraft.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Item {
    final int maxDamage;
    private ResourceLocation registryName;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public boolean func_77636_d(ItemStack stack) {
        // Always false here; Minecraft's default is true for an enchanted stack.
        return false;
    }

    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public Item setRegistryName(String namespace, String path) {
        registryName = new ResourceLocation(namespace + ":" + path);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public static class Properties {
        private int maxDamage;

        public Properties func_200916_a(ItemGroup group) {
            return this;
        }

        /**
         * Ignores its argument, as the group setter above does; Minecraft stores both values.
         */
        public Properties func_200917_a(int maxStackSize) {
            return this;
        }

        public Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
