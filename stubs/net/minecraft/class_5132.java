// Stand-in for Minecraft 1.20.1 DefaultAttributeContainer.
package net.minecraft;

import java.util.*;

public class class_5132 {
    final Map<class_1320, Double> values;
    class_5132(Map<class_1320, Double> v) { values = v; }
    /**
     * An attribute that was never added gives a.fallback() in this stub, where Minecraft throws.
     */
    public double getValue(class_1320 a) { return values.getOrDefault(a, a.fallback()); }
    public static class class_5133 {
        final Map<class_1320, Double> values = new HashMap<>();
        public class_5133 method_26868(class_1320 a, double v) { values.put(a, v); return this; }
        public class_5132 method_26866() { return new class_5132(new HashMap<>(values)); }
    }
}
