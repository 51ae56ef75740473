// Stand-in for Minecraft 1.20.1 BlockState.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public class class_2680 {
    final class_2248 block;
    public final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 b) { return block == b; }
    public boolean method_26164(class_6862<?> tag) { return block.tags.contains(tag); }
    public float method_26214(class_1922 w, class_2338 p) { return block.settings.hardness; }
    public boolean method_29291() { return block.settings.toolRequired; }
    public boolean method_26215() { return block.settings.air; }
    public boolean method_26216(class_1922 w, class_2338 p) { return block.settings.opaque; }
    public class_3610 method_26227() { return block.settings.fluid; }
    /**
     * A missing property throws NullPointerException here, where the game throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> p) { return (T) Objects.requireNonNull(values.get(p), p.name); }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T, S> S method_11657(class_2769<T> p, V v) {
        if (!values.containsKey(p) || !p.values.contains(v)) throw new IllegalArgumentException(this + " can't have " + p.name + "=" + v);
        Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(p, v);
        return (S) new class_2680(block, m);
    }
    // The state "/setblock" names, e.g. "minecraft:wheat[age=7]".
    public static class_2680 parse(String text) {
        String[] a = text.split("[\\[\\],=]");
        class_2960 id = new class_2960(a[0]);
        if (!class_7923.field_41175.method_10250(id)) throw new IllegalArgumentException("Unknown block " + id);
        class_2680 s = class_7923.field_41175.method_10223(id).method_9564();
        for (int i = 1; i + 1 < a.length; i += 2) s = s.with(a[i], a[i + 1]);
        return s;
    }
    class_2680 with(String name, String v) {
        for (class_2769<?> p : values.keySet()) if (p.name.equals(name)) return with(p, v);
        throw new IllegalArgumentException(this + " has no " + name);
    }
    <T extends Comparable<T>> class_2680 with(class_2769<T> p, String v) { return method_11657(p, p.parse(v).orElse(null)); }
    /**
     * States are compared by value because each with call builds a new object, while the game
     * keeps one object per combination of values.
     */
    public boolean equals(Object o) { return o instanceof class_2680 s && s.block == block && s.values.equals(values); }
    public int hashCode() { return 31 * block.hashCode() + values.hashCode(); }
    public String toString() { return class_7923.field_41175.method_10221(block) + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey().name + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]"))); }
}
