// Host stand-in: Forge 36
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent {
}
