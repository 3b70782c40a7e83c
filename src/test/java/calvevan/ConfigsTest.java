/*
 * Checks that the mod's common config is read from calvevan-common.toml in the folder passed to
 * Host.load and baked into Configs' static fields. It also checks that a ModConfigEvent rebakes
 * them only for the mod's own spec, and that values the spec refuses fall back to their defaults.
 */
package calvevan;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import calvevan.example.Host;

import com.electronwill.nightconfig.toml.TomlParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigsTest {

    /**
     * Posts the config event for a COMMON config wrapping the given spec, as load does, without
     * reading any file.
     */
    private static void reload(ForgeConfigSpec spec) {
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfig.ModConfigEvent(new ModConfig(ModConfig.Type.COMMON, spec)));
    }

    @Test
    void bakesTheFileAndFallsBackToDefaults(@TempDir Path dir) throws Exception {
        // Every value is set, including an xpLevelCost of 0 that differs from the default of 38.
        Files.write(dir.resolve("calvevan-common.toml"), ("[Configs]\nHideParticle = true\nMaxEffect = 3\nMaxLevel = 2\n"
                + "xpLevelCost = 0\nBlackList = [\"minecraft:speed\"]\n").getBytes());
        Host.load(dir);
        assertTrue(Configs.hideparticle);
        assertEquals(3, Configs.maxeffect);
        assertEquals(2, Configs.maxlvl);
        assertEquals(0, Configs.levelcost);
        assertArrayEquals(new String[] {"minecraft:speed"}, Configs.blacklist);

        // Only this mod's own spec triggers a rebake.
        Configs.COMMON_SPEC.setConfig(new TomlParser().parse("[Configs]\nMaxEffect = 0\nMaxLevel = 7\nBlackList = [\"minecraft:nothing\"]"));
        // A fresh, unrelated spec is posted, and maxeffect keeps the 3 baked from the file.
        reload(new ForgeConfigSpec());
        assertEquals(3, Configs.maxeffect);

        reload(Configs.COMMON_SPEC);
        // MaxEffect 0 is refused, so the default of 1 returns; MaxLevel 7 is taken.
        assertEquals(1, Configs.maxeffect);
        assertEquals(7, Configs.maxlvl);
        // xpLevelCost is absent, so the default of 38 returns.
        assertEquals(38, Configs.levelcost);
        // The list naming an unregistered effect is refused, so the default blacklist returns.
        assertArrayEquals(new String[] {"minecraft:absorption", "minecraft:health_boost"}, Configs.blacklist);
    }
}
