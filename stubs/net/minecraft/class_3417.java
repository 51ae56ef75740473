// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15197 = of("entity.item.pickup"), field_26960 = of("block.copper.break"), field_38366 = of("entity.allay.ambient_without_item");

    static class_3414 of(String id) { class_2960 i = new class_2960(id); return class_2378.method_10230(class_7923.field_41172, i, class_3414.method_47908(i)); }
}
