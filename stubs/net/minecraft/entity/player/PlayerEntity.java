// Host stand-in: Minecraft 1.16.5
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
    private final CooldownTracker cooldowns = new CooldownTracker();

    public PlayerEntity(World world) {
        super(world);
    }

    public ItemStack func_184586_b(Hand hand) {
        // Null for a hand never filled; Minecraft gives an empty stack instead.
        return held.get(hand);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        held.put(hand, stack);
    }

    public CooldownTracker func_184811_cZ() {
        return cooldowns;
    }
}
