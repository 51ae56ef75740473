// Stand-in for Minecraft 1.20.1's FollowOwnerGoal.
package net.minecraft;

import java.util.EnumSet;

/**
 * Ignores sitting, riding, leashes and the leaves flag. Teleport checks only the node type, and
 * after a failed teleport it walks, which the game does not.
 */
public class class_1350 extends class_1352 {
    private final class_1321 t;
    private final double speed;
    private final float min, max;
    private class_1309 owner;
    private int countdown;
    public class_1350(class_1321 t, double speed, float minDistance, float maxDistance, boolean leavesAllowed) {
        this.t = t; this.speed = speed; min = minDistance; max = maxDistance;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }
    public boolean method_6264() { owner = t.method_35057(); return owner != null && t.method_5858(owner) >= min * min; }
    public boolean method_6266() { return !t.method_5942().method_6357() && t.method_5858(owner) > max * max; }
    public void method_6269() { countdown = 0; }
    public void method_6270() { t.method_5942().method_6340(); }
    public void method_6268() {
        t.method_5988().method_35111(owner);
        if (--countdown > 0) return;
        countdown = 10;
        if (t.method_5858(owner) < 144 || !teleport()) t.method_5942().method_6335(owner, speed);
    }
    private boolean teleport() {
        class_5819 r = t.method_6051();
        for (int i = 0; i < 10; i++) {
            int dx = r.method_43048(7) - 3, dz = r.method_43048(7) - 3;
            class_2338 p = owner.method_24515().method_10069(dx, r.method_43048(3) - 1, dz);
            if (dx * dx + dz * dz > 2 && new class_14().method_17(t.method_37908(), p.method_10263(), p.method_10264(), p.method_10260()) == class_7.field_12) { t.method_5725(p, t.method_36454(), 0); t.method_5942().method_6340(); return true; }
        }
        return false;
    }
}
