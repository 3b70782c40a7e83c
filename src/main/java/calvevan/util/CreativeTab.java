/*
 * Defines one shared item group named "calvevan", whose client-only overridden method returns a
 * fresh stack of the ring_set item from the mod registry.
 */
package calvevan.util;

import calvevan.Registry;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CreativeTab {
    public static final ItemGroup Modtab = new ItemGroup("calvevan") {
        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Registry.ring_set);
        }
    };
}
