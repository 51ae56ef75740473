// Stand-in for Minecraft 1.20.1's LookControl.
package net.minecraft;

/**
 * Pitch snaps to the target at once, where the game turns it by at most a pitch step per tick.
 */
public class class_1333 {
    protected final class_1308 mob;
    private double x, y, z;
    private int timer;
    public class_1333(class_1308 mob) { this.mob = mob; }
    public void method_19615(class_243 v) { lookAt(v.field_1352, v.field_1351, v.field_1350); }
    public void method_35111(class_1297 e) { lookAt(e.method_23317(), e.method_23320(), e.method_23321()); }
    public void lookAt(double x, double y, double z) { this.x = x; this.y = y; this.z = z; timer = 2; }
    public void tick() {
        float goal = mob.method_36454();
        boolean active = timer-- > 0;
        if (active) {
            double dx = x - mob.method_23317(), dy = y - mob.method_23320(), dz = z - mob.method_23321();
            goal = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
            mob.method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        }
        float max = active ? mob.method_20240() : 10, d = ((goal - mob.field_6241) % 360 + 540) % 360 - 180;
        mob.field_6241 += Math.max(-max, Math.min(max, d));
    }
}
