// Stand-in for Minecraft 1.20.1's TrackTargetGoal.
package net.minecraft;

import java.util.EnumSet;

/**
 * Ignores teams and line of sight, which the game's target checks use.
 */
public abstract class class_1405 extends class_1352 {
    protected final class_1308 mob;
    protected class_1405(class_1308 mob) { this.mob = mob; method_6265(EnumSet.of(class_4134.TARGET)); }
    boolean canTrack(class_1309 t) { return t != null && t != mob && t.isAlive() && !(t instanceof class_1657 p && p.method_7337()) && !(mob instanceof class_1321 m && m.method_6171(t)); }
    double range() { return mob.method_26825(class_5134.GENERIC_FOLLOW_RANGE); }
    public boolean method_6266() { class_1309 t = mob.getTarget(); return canTrack(t) && mob.method_5858(t) <= range() * range(); }
    public void method_6270() { mob.method_5980(null); }
}
