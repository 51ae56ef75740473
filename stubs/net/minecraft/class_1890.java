// Stand-in for Minecraft 1.20.1 EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 ench, class_1799 stack) {
        if (stack.method_7985()) for (class_2520 t : stack.method_7969().method_10554("Enchantments", 10))
            if (t instanceof class_2487 e && new class_2960(e.method_10558("id")).toString().equals(ench.id())) return Math.min(255, e.method_10550("lvl"));
        return 0;
    }
    public static float method_8218(class_1799 stack, class_1310 group) { int l = method_8225(class_1893.SHARPNESS, stack); return l > 0 ? 0.5F * l + 0.5F : 0; }
    public static int method_8205(class_1309 e) { return method_8225(class_1893.KNOCKBACK, e.method_6047()); }
    public static int method_8199(class_1309 e) { return method_8225(class_1893.FIRE_ASPECT, e.method_6047()); }
    /**
     * Does nothing here, whereas the game applies the post-hit effects of the enchantments on the
     * user's and the target's equipment.
     */
    public static void method_8213(class_1309 user, class_1297 target) {}
}
