/*
 * Wires the mod into loading: the constructor hooks a common-setup step and an inter-mod step onto
 * the mod event bus and registers the common config. Setup then puts the anvil handler on the game
 * event bus, and the inter-mod step sends Curios a ring slot type.
 */
package calvevan;

import calvevan.event.AnvilRecipe;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import top.theillusivec4.curios.api.SlotTypePreset;

@Mod(CalveVanMod.MODID)
public class CalveVanMod {

    public static final String MODID = "calvevan";
    public static final String NAME = "Infused Ring Mod";
    public static final String VERSION = "1.0.4";

    public CalveVanMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::preinit);

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::curios);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Configs.COMMON_SPEC);
    }


    private void preinit(final FMLCommonSetupEvent event) {
        // An instance is registered because the anvil handler's subscriber method is not static.
        MinecraftForge.EVENT_BUS.register(new AnvilRecipe());
    }

    private void curios(final InterModEnqueueEvent event)
    {
        InterModComms.sendTo("curios", "register_type",
                () -> SlotTypePreset.RING.getMessageBuilder().build());
    }

}
