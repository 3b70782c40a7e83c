/*
 * Creates the three item instances once, when the class loads, and registers those same objects
 * when the item registry event fires on the mod bus. Other code, such as the anvil recipe,
 * therefore refers to the registered items through these static fields.
 */
package calvevan;

import calvevan.items.InfusingRingSet;
import calvevan.items.InfusingRingUnset;
import calvevan.items.MagicalStone;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Registry {

    public static MagicalStone stone = new MagicalStone();
    public static InfusingRingSet ring_set = new InfusingRingSet();
    public static InfusingRingUnset ring_unset = new InfusingRingUnset();

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(stone);
        event.getRegistry().register(ring_set);
        event.getRegistry().register(ring_unset);
    }

}
