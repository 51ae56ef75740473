// Stand-in for Minecraft 1.20.1 BlockEntityType.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2595> CHEST = class_2378.method_10230(class_7923.field_41181, new class_2960("chest"), new class_2591<>(class_2595::new, Set.of(class_2246.CHEST)));

    /**
     * Both arguments are dropped here; the game keeps them.
     */
    public class_2591(class_5559<T> factory, Set<class_2248> blocks) {}

    public interface class_5559<T extends class_2586> { T create(class_2338 p, class_2680 s); }
}
