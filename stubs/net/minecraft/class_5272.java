// Stand-in for Minecraft 1.20.1's ModelPredicateProviderRegistry.
package net.minecraft;

import java.util.*;

public class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_6395>> ITEM_SPECIFIC = new HashMap<>();
    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) { ITEM_SPECIFIC.computeIfAbsent(item, k -> new HashMap<>()).put(id, provider); }
    /**
     * Returns item-specific providers only, with none of Minecraft's global ones.
     */
    public static Map<class_2960, class_6395> all(class_1792 item) { return ITEM_SPECIFIC.getOrDefault(item, Map.of()); }
}
