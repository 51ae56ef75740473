// Stand-in for Minecraft 1.20.1's LookAroundGoal.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private double a;
    private int time;
    public class_1376(class_1308 mob) { this.mob = mob; method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406)); }
    public boolean method_6264() { return mob.method_6051().method_43057() < 0.02f; }
    public boolean method_6266() { return time >= 0; }
    public void method_6269() { a = Math.PI * 2 * mob.method_6051().method_43058(); time = 20 + mob.method_6051().method_43048(20); }
    public void method_6268() { time--; mob.method_5988().lookAt(mob.method_23317() + Math.cos(a), mob.method_23320(), mob.method_23321() + Math.sin(a)); }
}
