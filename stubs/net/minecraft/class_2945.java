// Stand-in for Minecraft 1.20.1 DataTracker.
package net.minecraft;

import java.util.*;

@SuppressWarnings("unchecked")
public class class_2945 {
    final Map<class_2940<?>, Object> entries = new HashMap<>();
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> c, class_2941<T> h) { return new class_2940<>(); }
    /**
     * Tracking a key twice just overwrites it; the game throws.
     */
    public <T> void method_12784(class_2940<T> k, T v) { entries.put(k, v); }
    public <T> T method_12789(class_2940<T> k) { return (T) entries.get(k); }
    public <T> void method_12778(class_2940<T> k, T v) { entries.put(k, v); }
}
