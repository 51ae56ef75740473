// Stand-in for Minecraft 1.20.1's LookAtEntityGoal.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
    protected final class_1308 mob;
    private final Class<? extends class_1309> type;
    private final float range;
    private class_1297 target;
    private int time;
    public class_1361(class_1308 mob, Class<? extends class_1309> type, float range) { this.mob = mob; this.type = type; this.range = range; method_6265(EnumSet.of(class_4134.field_18406)); }
    public boolean method_6264() { return mob.method_6051().method_43057() < 0.02f && (target = mob.getTarget() != null ? mob.getTarget() : nearest(mob, type, range, e -> true)) != null; }
    public boolean method_6266() { return target.isAlive() && mob.method_5858(target) <= range * range && time > 0; }
    public void method_6269() { time = 40 + mob.method_6051().method_43048(40); }
    public void method_6270() { target = null; }
    public void method_6268() { time--; mob.method_5988().method_35111(target); }
}
