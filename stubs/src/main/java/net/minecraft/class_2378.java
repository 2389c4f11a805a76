// Stand-in for Minecraft's Registry (intermediary class_2378).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    final Map<class_2960, T> entries = new HashMap<>();

    /**
     * A duplicate id silently overwrites here, while Minecraft's registry throws.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public T method_10223(class_2960 id) { return entries.get(id); }
}
