// Stand-in for Minecraft 1.20.1 MiningToolItem.
package net.minecraft;

public class class_1766 extends class_1792 {
    final float attackDamage, speed;
    final int level;
    final String kind;

    public class_1766(float attackDamage, int level, float speed, String kind, class_1793 settings) {
        super(settings.maxCount(1)); this.attackDamage = attackDamage; this.level = level; this.speed = speed; this.kind = kind;
    }
    public float method_26366() { return attackDamage; }
    public float getMiningSpeedMultiplier(class_1799 stack, class_2680 s) { return kind.equals(s.block.settings.tool) ? speed : 1; }
    public boolean isSuitableFor(class_2680 s) { return level >= s.block.settings.tier && kind.equals(s.block.settings.tool); }
}
