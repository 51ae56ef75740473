// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> r, class_2960 id, T entry) {
        if (r.byId.putIfAbsent(id, entry) != null) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        r.ids.put(entry, id);
        return entry;
    }
    /**
     * An unknown id gives null even for blocks and items, whose game registries give air.
     */
    public T method_10223(class_2960 id) { return byId.get(id); }
    public class_2960 method_10221(T entry) { return ids.get(entry); }
    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
    public Iterator<T> iterator() { return Collections.unmodifiableCollection(byId.values()).iterator(); }
}
