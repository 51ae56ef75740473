// Stand-in for Minecraft 1.20.1 AxeItem.
package net.minecraft;

public class class_1743 extends class_1766 {
    public class_1743(float attackDamage, int level, float speed, class_1793 settings) { super(attackDamage, level, speed, "axe", settings); }
}
