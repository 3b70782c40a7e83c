// Plays the host's part through the stand-in in stubs/: loads the mod as Forge does, then lets a player use its items.
package calvevan.example;

import com.electronwill.nightconfig.toml.TomlParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Shared static state: load fills slots and items, which main, equip and the tests then read.
 * Nothing clears them, so each further load call appends its slot names to slots again, while
 * items are overwritten by name.
 */
public class Host {
    /** The Curios slots asked for through IMC. */
    public static final List<String> slots = new ArrayList<>();
    /**
     * Registered items keyed by registry name as text, such as calvevan:magicalstone. The
     * LinkedHashMap keeps registration order, which the items test compares as a string.
     */
    public static final Map<String, Item> items = new LinkedHashMap<>();

    /**
     * Runs one scripted session and prints state after each step: capture with a stone, release,
     * capture again with a second stone, combine that stone with an unset ring on the anvil, wear
     * the ring, clear the player's effects, tick 400 times and unequip. It stops early when the
     * anvil gives no output or no slot accepts the ring.
     */
    public static void main(String[] args) throws Exception {
        // Config files are looked up in config under the working directory; when the mod's file is
        // missing its spec keeps its defaults.
        load(Paths.get("config"));
        System.out.println("registered " + items.keySet() + "; curios slots asked for " + slots);

        // A server-side player whose starting effects come from the arguments, each written
        // id:duration:amplifier, for example speed:1200:1.
        PlayerEntity player = player(false, args);
        show("start", player, null);
        ItemStack stone = new ItemStack(items.get("calvevan:magicalstone"));
        // The same stack is used twice: the first use captures the player's qualifying effects
        // into it, and the second releases them back and costs it durability, as the tests expect.
        show("1. capture: " + use(player, stone), player, stone);
        show("2. release: " + use(player, stone), player, stone);
        ItemStack second = new ItemStack(items.get("calvevan:magicalstone"));
        // The second stone captures what the release gave back, so it reaches the anvil charged
        // and undamaged.
        show("3. capture with a second stone: " + use(player, second), player, second);

        // The unset ring goes on the left and the charged stone on the right. The mod's handler,
        // registered on MinecraftForge.EVENT_BUS by load, fills in the output and cost.
        AnvilUpdateEvent anvil = new AnvilUpdateEvent(new ItemStack(items.get("calvevan:infused_ring_unset")), second);
        MinecraftForge.EVENT_BUS.post(anvil);
        // A null output means the pair was refused: for example a stone holding only blacklisted
        // effects, an empty or damaged stone, or a left item that is not the unset ring.
        if (anvil.getOutput() == null) {
            System.out.println("4. anvil: no output");
            return;
        }
        ItemStack ring = anvil.getOutput();
        show("4. anvil: cost " + anvil.getCost() + ", output", null, ring);
        // Null when no requested slot's tag lists the ring or the ring refuses to be equipped.
        SlotContext slot = equip(player, ring);
        if (slot == null) {
            System.out.println("5. no slot takes the ring");
            return;
        }
        // The ring's item is used through its Curios interface for every later step, as equip
        // does.
        ICurioItem curio = (ICurioItem) ring.func_77973_b();
        show("5. equipped, sound " + curio.getEquipSound(slot, ring).getSoundEvent(), player, null);
        // Clearing the collection empties the player's own effect map, since it is a live view of
        // it. This plays the part of drinking milk, so the ticks below must restore the ring's
        // effect.
        player.func_70651_bq().clear();
        show("   effects cleared (milk)", player, null);
        // The tick counter is raised before each curioTick because the tests show the ring
        // re-applying its effect when the counter reaches 400 and not at 399; after this loop it
        // stands at 400.
        for (int tick = 0; tick < 400; tick++) {
            player.field_70173_aa++;
            curio.curioTick("ring", 0, player, ring);
        }
        show("   after 400 ticks", player, null);
        // No new stack is passed; the tests expect unequipping to remove the ring's effect.
        curio.onUnequip(slot, null, ring);
        show("   unequipped", player, null);
    }

    /** Loads the mod beside META-INF/mods.toml as Forge does, its config from configFolder. */
    public static void load(Path configFolder) throws Exception {
        // mods.toml sits at root/META-INF/mods.toml, so two getParent calls give the folder
        // holding the compiled mod. Paths.get on the resource URI needs that folder to be a
        // directory on disk, because a jar: URI has no default file system.
        Path root = Paths.get(Host.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            // Each relative path becomes a binary class name, for example calvevan/Configs.class
            // to calvevan.Configs; nested classes keep their $ suffix, which Class.forName
            // accepts.
            names = files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                    .map(name -> name.replace(".class", "").replace('/', '.')).collect(Collectors.toList());
        }
        // MOD-bus subscribers, configs, registry and lifecycle events all go through this one bus;
        // other subscribers go to MinecraftForge.EVENT_BUS.
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        String modId = null;
        for (String name : names) {
            // Loading with initialize false keeps static initializers from running during the
            // scan; the @Mod class is initialized only when its public no-argument constructor is
            // called.
            Class<?> type = Class.forName(name, false, Host.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) {
                // The @Mod value names the config files below. With several @Mod classes the last
                // one scanned wins; with none, modId stays null and the file names start with
                // null.
                modId = type.getAnnotation(Mod.class).value();
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only configs registered while the mod was constructed above are in this list, which is
        // why this loop must follow the class scan.
        for (ModConfig config : ModLoadingContext.get().configs) {
            // With modId calvevan and a COMMON config this resolves to calvevan-common.toml, the
            // name ConfigsTest writes.
            Path file = configFolder.resolve(modId + "-" + config.getType().name().toLowerCase() + ".toml");
            if (Files.exists(file)) {
                // The parsed file replaces the spec's values wholesale; without a file the spec
                // keeps the config it already had.
                config.getSpec().setConfig(new TomlParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
            }
            // Posted whether or not a file was found, so the mod also bakes its values when only
            // defaults apply.
            modBus.post(new ModConfig.ModConfigEvent(config));
        }
        // Each item the mod registers is stored under its registry name; a second item with the
        // same name replaces the first.
        modBus.post(new RegistryEvent.Register<Item>(item -> items.put(item.getRegistryName().toString(), item)));
        // Setup is posted before enqueue, and messages are read only after enqueue has been
        // posted, so those sent while handling it are included.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new InterModEnqueueEvent());
        // Only messages sent to curios with method register_type are read. Calling the supplier
        // yields the slot type, whose identifier, such as ring, is appended.
        for (InterModComms.IMCMessage message : InterModComms.getMessages("curios")) {
            if (message.getMethod().equals("register_type")) {
                slots.add(((SlotTypeMessage) message.getMessageSupplier().get()).getIdentifier());
            }
        }
    }

    /** Equips the stack as Curios does, in a slot asked for whose tag names it; null when none does. */
    public static SlotContext equip(LivingEntity wearer, ItemStack stack) {
        // Slots are tried in the order they were requested, and the first that accepts wins.
        for (String slot : slots) {
            // The tag is read from the classpath; a slot with no tag file gives null here and is
            // skipped.
            InputStream tag = Host.class.getResourceAsStream("/data/curios/tags/items/" + slot + ".json");
            SlotContext context = new SlotContext(slot, wearer);
            // Scanner with the \A delimiter reads the whole file as one token. The match is a
            // plain substring test for the quoted registry name, such as
            // "calvevan:infused_ring_set", not a JSON parse. An empty tag file makes next throw
            // NoSuchElementException. The item must also agree through canEquipFromUse.
            if (tag != null && new Scanner(tag, "UTF-8").useDelimiter("\\A").next().contains("\"" + stack.func_77973_b().getRegistryName() + "\"")
                    && ((ICurioItem) stack.func_77973_b()).canEquipFromUse(context, stack)) {
                ((ICurioItem) stack.func_77973_b()).onEquip(context, null, stack);
                // The context is returned so the caller can hand it to onUnequip later.
                return context;
            }
        }
        return null;
    }

    /** A player with the given effects, each id:duration:amplifier. */
    public static PlayerEntity player(boolean client, String... effects) {
        // The client flag sets the world's side; the tests expect a stone used on a client world
        // to fail and leave the effects alone.
        PlayerEntity player = new PlayerEntity(new World(client));
        for (String effect : effects) {
            // The last two parts are duration and amplifier, and the rest is joined back as the
            // id. So minecraft:speed:1200:1 and speed:1200:1 both give speed for 1200 ticks at
            // amplifier 1, with the bare id taking the minecraft namespace. Fewer than two parts
            // makes Arrays.copyOf throw NegativeArraySizeException, and an unknown id looks up a
            // null effect.
            String[] part = effect.split(":");
            int n = part.length;
            // Each effect goes in as not ambient with particles shown; adding an effect already
            // present replaces it in the player's map.
            player.func_195064_c(new EffectInstance(Registry.field_212631_t.func_82594_a(new ResourceLocation(String.join(":", Arrays.copyOf(part, n - 2)))),
                    Integer.parseInt(part[n - 2]), Integer.parseInt(part[n - 1]), false, true));
        }
        return player;
    }

    /**
     * Formats each active effect as id:duration:amplifier in the order the player received them,
     * for example minecraft:speed:1200:1. This is the same shape player accepts, so tests can
     * compare effects before and after.
     */
    public static List<String> effects(LivingEntity entity) {
        return entity.func_70651_bq().stream().map(e -> Registry.field_212631_t.func_177774_c(e.func_188419_a())
                + ":" + e.func_76459_b() + ":" + e.func_76458_c()).collect(Collectors.toList());
    }

    /**
     * The stack goes into the main hand first because Item's use works on the stack held in that
     * hand; only the result type is returned.
     */
    public static ActionResultType use(PlayerEntity player, ItemStack stack) {
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack.func_77973_b().func_77659_a(player.func_130014_f_(), player, Hand.MAIN_HAND).func_188397_a();
    }

    /**
     * Collects tooltip lines with no world or flag and turns each into its toString text, for
     * example [GRAY] effect.minecraft.speed x2 duration : 01:02:30.
     */
    public static List<String> tooltip(ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, null, lines, null);
        return lines.stream().map(Object::toString).collect(Collectors.toList());
    }

    /**
     * Prints the step label, then the player's effects and the stack's glint, damage and tooltip;
     * a null player or stack skips its part.
     */
    private static void show(String step, PlayerEntity player, ItemStack stack) {
        System.out.println(step);
        if (player != null) {
            System.out.println("   player effects: " + effects(player));
        }
        if (stack != null) {
            System.out.println("   " + stack.func_77973_b().getRegistryName() + ": glint " + stack.func_77973_b().func_77636_d(stack)
                    + ", damage " + stack.func_77952_i() + ", tooltip " + tooltip(stack));
        }
    }
}
