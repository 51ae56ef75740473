// Stand-in for Minecraft 1.20.1 Enchantments.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9131 = new class_1887("minecraft:efficiency"), SHARPNESS = new class_1887("minecraft:sharpness"),
        KNOCKBACK = new class_1887("minecraft:knockback"), FIRE_ASPECT = new class_1887("minecraft:fire_aspect");
}
