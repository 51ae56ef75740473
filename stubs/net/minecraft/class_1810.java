// Stand-in for Minecraft 1.20.1 PickaxeItem.
package net.minecraft;

public class class_1810 extends class_1766 {
    public class_1810(float attackDamage, int level, float speed, class_1793 settings) { super(attackDamage, level, speed, "pickaxe", settings); }
}
