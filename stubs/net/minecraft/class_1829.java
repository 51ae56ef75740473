// Stand-in for Minecraft 1.20.1 SwordItem.
package net.minecraft;

public class class_1829 extends class_1792 {
    final float attackDamage;

    public class_1829(float attackDamage, class_1793 settings) { super(settings.maxCount(1)); this.attackDamage = attackDamage; }
    public float method_8020() { return attackDamage; }
}
