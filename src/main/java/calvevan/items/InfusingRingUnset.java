/*
 * Plain item with no behaviour of its own; the anvil recipe takes it as the ring to infuse.
 */
package calvevan.items;

import calvevan.util.CreativeTab;

import net.minecraft.item.Item;

public class InfusingRingUnset extends Item {

    public InfusingRingUnset() {
        super(new Item.Properties().func_200916_a(CreativeTab.Modtab).func_200917_a(1));
        this.setRegistryName("calvevan", "infused_ring_unset");
    }

}
