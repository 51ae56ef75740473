// Stand-in for Minecraft 1.20.1's EntityNavigation.
package net.minecraft;

/**
 * Walks straight at the path's end by setting the position each tick, and stops at any block it
 * cannot step onto. The game instead follows each node through the move control, with velocity,
 * jumps and stuck checks.
 */
public abstract class class_1408 {
    protected final class_1308 mob;
    protected class_8 field_6678;
    final class_13 navigator;
    private class_243 target;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) { this.mob = mob; navigator = method_6336(256); }
    protected abstract class_13 method_6336(int range);
    public class_11 method_6348(class_2338 pos, int distance) { return navigator.findPath(mob.method_37908(), mob, pos, distance); }
    public boolean method_6335(class_1297 e, double speed) { return method_6337(e.method_23317(), e.method_23318(), e.method_23321(), speed); }

    public boolean method_6337(double x, double y, double z, double speed) {
        class_11 p = method_6348(class_2338.method_49637(x, y, z), 1);
        if (p == null) { method_6340(); return false; }
        target = p.method_21655() ? new class_243(x, y, z) : class_243.method_24953(p.end());
        this.speed = speed;
        return true;
    }
    public void method_6340() { target = null; }
    public boolean method_6357() { return target == null; }

    public void tick() {
        if (target == null) return;
        double dx = target.field_1352 - mob.method_23317(), dz = target.field_1350 - mob.method_23321(), d = Math.sqrt(dx * dx + dz * dz);
        if (d < 0.5) { method_6340(); return; }
        double step = Math.min(d, speed * mob.method_26825(class_5134.field_23719)), x = mob.method_23317() + dx / d * step, z = mob.method_23321() + dz / d * step;
        class_1937 w = mob.method_37908();
        int bx = (int) Math.floor(x), by = (int) Math.floor(mob.method_23318()), bz = (int) Math.floor(z);
        Integer y = navigator.walkY(w, bx, by, bz);
        // Never into a colliding block: it steps onto it or stops
        if (y != null && class_1922.collides(w.method_8320(new class_2338(bx, y, bz)))) y = y > by || class_1922.collides(w.method_8320(new class_2338(bx, y + 1, bz))) ? null : y + 1;
        if (y == null) { method_6340(); return; }
        mob.method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90f);
        mob.setPosition(x, y, z);
    }
}
