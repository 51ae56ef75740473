// Stand-in for Minecraft 1.20.1 DefaultAttributeRegistry: the vanilla types' attributes (Fabric adds the mod's).
package net.minecraft;

import java.util.*;

public class class_5135 {
    static final class_5132 NONE = new class_5132.class_5133().method_26866();
    /**
     * Lists only zombie and player, and leaves out the zombie's armor and reinforcement
     * attributes.
     */
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>(Map.of(
        class_1299.ZOMBIE, class_1308.method_26828().method_26868(class_5134.GENERIC_FOLLOW_RANGE, 35).method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.field_23721, 3).method_26866(),
        class_1299.PLAYER, new class_5132.class_5133().method_26868(class_5134.field_23721, 1).method_26868(class_5134.field_23719, 0.1).method_26866()));
}
