/*
 * JUnit tests that drive the mod through Host. @BeforeAll loads it once with configs from target,
 * and the helpers build stones charged by one use, post anvil events and make fresh unset rings.
 * Host.items, Host.slots and the mod's baked config all come from that single load, so each test
 * builds its own stacks and players but relies on the state left by loading. The tests cover
 * loading, the item list, capture, release, tooltip text, the anvil recipe and the worn ring.
 */
package calvevan;

import static calvevan.example.Host.effects;
import static calvevan.example.Host.items;
import static calvevan.example.Host.player;
import static calvevan.example.Host.tooltip;
import static calvevan.example.Host.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import calvevan.example.Host;
import calvevan.util.CreativeTab;

import java.nio.file.Paths;
import java.util.Arrays;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

class CalveVanModTest {

    @BeforeAll
    static void load() throws Exception {
        // No config file is expected in target, so the defaults apply, such as the anvil cost of
        // 38 checked below.
        Host.load(Paths.get("target"));
    }

    /**
     * A new stone used once by a fresh server-side player holding the given effects, so it
     * captures those that qualify. With no qualifying effects the use fails and the stone stays
     * empty.
     */
    private static ItemStack stone(String... effects) {
        ItemStack stone = new ItemStack(items.get("calvevan:magicalstone"));
        use(player(false, effects), stone);
        return stone;
    }

    /**
     * Posted on MinecraftForge.EVENT_BUS, where load registered the mod's handler; a null output
     * means the pair was refused.
     */
    private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static ItemStack unset() {
        return new ItemStack(items.get("calvevan:infused_ring_unset"));
    }

    @Test
    void loading() {
        // The one slot type asked for through IMC during load.
        assertEquals(Arrays.asList("ring"), Host.slots);
        ModConfig config = ModLoadingContext.get().configs.get(0);
        assertEquals(ModConfig.Type.COMMON, config.getType());
        assertEquals(Configs.COMMON_SPEC, config.getSpec());
        // A speed stone on an unset ring costs the default xpLevelCost of 38 levels.
        assertEquals(38, anvil(unset(), stone("speed:1200:0")).getCost());
    }

    @Test
    void items() {
        // The order is the registration order kept by the LinkedHashMap in Host.
        assertEquals("[calvevan:magicalstone, calvevan:infused_ring_set, calvevan:infused_ring_unset]", items.keySet().toString());
        // Items are compared rather than stacks, since ItemStack here has no equals.
        assertEquals(items.get("calvevan:infused_ring_set"), CreativeTab.Modtab.func_78016_d().func_77973_b());
    }

    @Test
    void captureTakesLastingEffectsThatAreNotHarmful() {
        // The expected remainder marks the boundaries. Speed for 1200 ticks and glowing for 101
        // are taken, while night_vision at 100 ticks stays. Harmful poison stays even though it
        // lasts 600 ticks, and haste lasting 2147483247 ticks stays too.
        PlayerEntity player = player(false, "speed:1200:1", "poison:600:0", "night_vision:100:0", "haste:2147483247:0", "glowing:101:0");
        ItemStack stone = new ItemStack(items.get("calvevan:magicalstone"));
        assertEquals(ActionResultType.PASS, use(player, stone));
        assertEquals("[minecraft:poison:600:0, minecraft:night_vision:100:0, minecraft:haste:2147483247:0]", effects(player).toString());
        // Two captured effects give two tooltip lines.
        assertEquals(2, tooltip(stone).size());
        assertTrue(stone.func_77973_b().func_77636_d(stone));
        // A successful capture also puts the stone's item on cooldown.
        assertTrue(player.func_184811_cZ().func_185141_a(stone.func_77973_b()));
    }

    @Test
    void captureFailsWithNothingToTakeOrOnTheClient() {
        // Only a harmful effect is present, so there is nothing to take: the use fails with no
        // glint and no cooldown.
        PlayerEntity player = player(false, "poison:600:0");
        ItemStack stone = new ItemStack(items.get("calvevan:magicalstone"));
        assertEquals(ActionResultType.FAIL, use(player, stone));
        assertFalse(stone.func_77973_b().func_77636_d(stone));
        assertFalse(player.func_184811_cZ().func_185141_a(stone.func_77973_b()));

        // On a client world the capture fails and the player's single effect is left in place.
        PlayerEntity client = player(true, "speed:1200:0");
        assertEquals(ActionResultType.FAIL, use(client, stone));
        assertEquals(1, effects(client).size());
    }

    @Test
    void releaseGivesBackAndCostsDurability() {
        PlayerEntity player = player(false, "speed:1200:1");
        ItemStack stone = new ItemStack(items.get("calvevan:magicalstone"));
        use(player, stone);
        // The second use on a charged stone releases it: the effect comes back with its duration
        // and amplifier unchanged, and the stone takes 1 damage and loses its glint and tooltip.
        assertEquals(ActionResultType.PASS, use(player, stone));
        assertEquals("[minecraft:speed:1200:1]", effects(player).toString());
        assertEquals(1, stone.func_77952_i());
        assertFalse(stone.func_77973_b().func_77636_d(stone));
        assertEquals(0, tooltip(stone).size());
    }

    @Test
    void stoneTooltip() {
        // 75019 ticks at 20 per second is 3750 whole seconds, which shows as 01:02:30; amplifier 1
        // shows as x2.
        assertEquals("[[GRAY] effect.minecraft.speed x2 duration : 01:02:30]", tooltip(stone("speed:75019:1")).toString());
    }

    @Test
    void anvilBlacklistsThenCapsEffectsAndLevel() {
        // Absorption is on the default blacklist, so it is dropped first. The effect cap then
        // keeps only speed, and its amplifier 5 is capped so it shows x4, while haste is left out.
        ItemStack ring = anvil(unset(), stone("absorption:1200:0", "speed:1200:5", "haste:1200:0")).getOutput();
        assertEquals("[[GOLD] effect.minecraft.speed x4]", tooltip(ring).toString());
        assertTrue(ring.func_77973_b().func_77636_d(ring));
        // An unset ring that already has a tag comes out without the CalveVanNBT key, showing the
        // anvil never writes into its left input.
        ItemStack tagged = unset();
        tagged.func_196082_o();
        anvil(tagged, stone("speed:1200:0"));
        assertFalse(tagged.func_77978_p().func_74764_b("CalveVanNBT"));
    }

    @Test
    void anvilGivesNothingForABadPair() {
        // A stone holding only blacklisted effects, and an empty stone, both give no output.
        assertNull(anvil(unset(), stone("absorption:1200:0", "health_boost:1200:0")).getOutput());
        assertNull(anvil(unset(), stone()).getOutput());
        // Capture, release (1 damage) and capture again leave a charged but damaged stone, which
        // the anvil refuses.
        ItemStack damaged = stone("speed:1200:0");
        use(player(false), damaged);
        use(player(false, "speed:1200:0"), damaged);
        assertNull(anvil(unset(), damaged).getOutput());
        // A stone on the left instead of the unset ring is also refused.
        assertNull(anvil(stone("speed:1200:0"), stone("speed:1200:0")).getOutput());
    }

    @Test
    void wornRingKeepsItsEffects() {
        ItemStack ring = anvil(unset(), stone("speed:1200:1")).getOutput();
        PlayerEntity player = player(false);
        SlotContext slot = Host.equip(player, ring);
        // Wearing the ring applies its captured speed at amplifier 1 with duration 2147483647.
        assertEquals("[minecraft:speed:2147483647:1]", effects(player).toString());
        player.func_70651_bq().clear();
        ICurioItem curio = (ICurioItem) ring.func_77973_b();
        // With effects cleared, a tick at counter 399 restores nothing, and the tick at 400 brings
        // the effect back.
        player.field_70173_aa = 399;
        curio.curioTick("ring", 0, player, ring);
        assertEquals(0, effects(player).size());
        player.field_70173_aa = 400;
        curio.curioTick("ring", 0, player, ring);
        assertEquals(1, effects(player).size());
        // Unequipping removes the ring's effect again.
        curio.onUnequip(slot, null, ring);
        assertEquals(0, effects(player).size());
    }
}
