// Stand-in for Minecraft 1.20.1's SwimGoal.
package net.minecraft;

import java.util.EnumSet;

/**
 * Starts only in lava, whereas the game also swims in water.
 */
public class class_1347 extends class_1352 {
    private final class_1308 mob;
    public class_1347(class_1308 mob) { this.mob = mob; method_6265(EnumSet.of(class_4134.JUMP)); }
    public boolean method_6264() { return mob.method_37908().method_8320(mob.method_24515()).method_26227().method_15767(class_3486.field_15518); }
    public void method_6268() { mob.method_6100(true); }
}
