// Host stand-in: Forge 36
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
    void register(T value);
}
