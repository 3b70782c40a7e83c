/*
 * Declares the common config and keeps plain static copies of its values for quick reads by the
 * anvil recipe. The static block builds the spec and its value holders from one builder. The
 * mod-bus config event copies every value into the static fields each time the common spec fires
 * it.
 */
package calvevan;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = CalveVanMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Configs
{
    //Public fields
    public static int maxeffect;
    /**
     * These statics hold Java defaults (0, false, null) until the first bake, so they are only
     * meaningful after the config event has fired.
     */
    public static int maxlvl;
    public static int levelcost;
    public static boolean hideparticle;

    public static String[] blacklist;

    public static final ServerConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        // Building both from one builder ties each value holder in COMMON to COMMON_SPEC, so
        // COMMON reports what that spec loads.
        final Pair<ServerConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ServerConfig::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent)
    {
        // Other specs can fire the same event, so only this spec triggers a bake.
        if (configEvent.getConfig().getSpec() == COMMON_SPEC)
        {
            bakeConfig();
        }
    }

    public static void bakeConfig()
    {
        maxeffect = COMMON.maxeffect.get();
        maxlvl = COMMON.maxlvl.get();
        levelcost = COMMON.levelcost.get();
        hideparticle = COMMON.hideparticle.get();
        // The list is copied into an array, so a later config change shows up here only after the
        // next bake.
        blacklist = COMMON.blacklist.get().toArray(new String[0]);
    }

    public static class ServerConfig
    {
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> blacklist;
        public final ForgeConfigSpec.IntValue maxeffect;
        public final ForgeConfigSpec.IntValue maxlvl;
        public final ForgeConfigSpec.IntValue levelcost;
        public final ForgeConfigSpec.BooleanValue hideparticle;

        public ServerConfig(ForgeConfigSpec.Builder builder)
        {
            // The push and the pop below must stay paired so every key lands inside the Configs
            // section.
            builder.push("Configs");

            this.hideparticle = builder
                    .comment("Set to true to hide particle from the infused ring")
                    .define("HideParticle", false);

            // Minimum 1, so the anvil keeps at least one effect whenever any survive the
            // blacklist.
            this.maxeffect = builder
                    .comment("Set the max number of effect on the same infused ring")
                    .defineInRange("MaxEffect", 1, 1, Integer.MAX_VALUE);

            // The anvil caps amplifiers at MaxLevel minus one, so with the default 4 the highest
            // stored amplifier is 3.
            this.maxlvl = builder
                    .comment("Set the max level on ring's effects")
                    .defineInRange("MaxLevel", 4, 1, Integer.MAX_VALUE);

            this.levelcost = builder
                    .comment("Set the level cost for the craft of infused ring")
                    .defineInRange("xpLevelCost", 38, 0, Integer.MAX_VALUE);


            this.blacklist = builder
                    .comment("Disable these effects on ring")
                    .defineList("BlackList", defaultBlacklist(), ServerConfig::validateEffects);
            builder.pop();
        }

        /**
         * A null entry passes outright; any other entry is parsed as a resource location and
         * checked through the registry call.
         */
        private static boolean validateEffects(final Object obj)
        {
            return obj == null || net.minecraft.util.registry.Registry.field_212631_t.func_212607_c(new ResourceLocation((String) obj));
        }

        private static ArrayList<String> defaultBlacklist() {
            ArrayList<String> blacklist = new ArrayList<String>();
            blacklist.add("minecraft:absorption");
            blacklist.add("minecraft:health_boost");
            return blacklist;
        }
    }
}
