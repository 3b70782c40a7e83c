// Host stand-in: Minecraft 1.16.5
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Values are INBT, or Boolean, Integer and String for the primitive tags. */
public class CompoundNBT implements INBT {
    private final Map<String, Object> map = new HashMap<>();

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    public INBT func_74781_a(String key) {
        // A primitive value makes this cast throw; Minecraft returns its tag.
        return (INBT) map.get(key);
    }

    public INBT func_218657_a(String key, INBT value) {
        return (INBT) map.put(key, value);
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = map.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public void func_74757_a(String key, boolean value) {
        map.put(key, value);
    }

    public boolean func_74767_n(String key) {
        // Only a stored Boolean reads as true; Minecraft treats any nonzero number as true.
        return Boolean.TRUE.equals(map.get(key));
    }

    public void func_74768_a(String key, int value) {
        map.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = map.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74778_a(String key, String value) {
        map.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        map.forEach((key, value) -> copy.map.put(key, value instanceof INBT ? ((INBT) value).func_74737_b() : value));
        return copy;
    }
}
