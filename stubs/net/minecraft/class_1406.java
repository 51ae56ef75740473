// Stand-in for Minecraft 1.20.1's AttackWithOwnerGoal.
package net.minecraft;

public class class_1406 extends class_1403 {
    public class_1406(class_1321 t) { super(t); }
    class_1309 pick(class_1309 owner) { return owner.attacking; }
    int time(class_1309 owner) { return owner.lastAttackTime; }
}
