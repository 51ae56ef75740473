// Stand-in for Minecraft 1.20.1 Entity.
package net.minecraft;

import java.util.UUID;

/**
 * This differs from the game's Entity in several ways. method_5647 stores PosX, PosY and PosZ
 * doubles, a string UUID and a plain-text name, where the game writes a Pos list, an int-array
 * UUID and a JSON text name. The UUID is built from two raw random longs rather than as a
 * version-4 UUID. method_5836 ignores its tick delta instead of interpolating from the last
 * position. baseTick skips the game's fluid, portal and fire-damage steps.
 */
public abstract class class_1297 {
    static int nextId;
    final class_1299<?> type;
    final class_1937 world;
    int id = ++nextId, fireTicks;
    UUID uuid;
    protected final class_5819 field_5974;
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    public double field_6014, field_5969;
    double x, y, z;
    float yaw, pitch;
    class_243 velocity = new class_243(0, 0, 0);
    boolean removed, sneaking, nameVisible;
    class_2561 customName;
    class_4048 dims;

    public class_1297(class_1299<?> t, class_1937 w) {
        type = t; world = w; dims = t.dims;
        field_5974 = class_5819.method_43049(w.field_9229.nextLong());
        uuid = new UUID(field_5974.nextLong(), field_5974.nextLong());
        method_5693();
    }
    protected void method_5693() {}
    public class_1299<?> getType() { return type; }
    public int method_5628() { return id; }
    public int getId() { return id; }
    public void method_5838(int i) { id = i; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public class_8109 method_48923() { return world.damageSources; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + dims.height * 0.85; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_243 method_5836(float d) { return new class_243(x, method_23320(), z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public void setPosition(double a, double b, double c) { x = a; y = b; z = c; }
    public void method_5725(class_2338 p, float yw, float pt) { setPosition(field_6014 = p.method_10263() + .5, p.method_10264(), field_5969 = p.method_10260() + .5); yaw = yw; pitch = pt; }
    public float method_36454() { return yaw; }
    public void method_36456(float f) { yaw = f; }
    public float getPitch() { return pitch; }
    public void method_36457(float f) { pitch = f; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public double method_5707(class_243 v) { double a = x - v.field_1352, b = y - v.field_1351, c = z - v.field_1350; return a * a + b * b + c * c; }
    public double method_5858(class_1297 e) { return method_5707(e.method_19538()); }
    public float getWidth() { return dims.width; }
    public class_4048 method_18377(class_4050 p) { return type.dims; }
    public void method_18382() { dims = method_18377(class_4050.STANDING); }
    public boolean isAlive() { return !removed; }
    public void method_31472() { removed = true; world.entities.remove(id); }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean b) { sneaking = b; }
    public void method_5665(class_2561 t) { customName = t; }
    public class_2561 method_5797() { return customName; }
    public boolean method_5807() { return nameVisible; }
    public void method_5880(boolean b) { nameVisible = b; }
    public class_2561 getName() { return customName != null ? customName : type.getName(); }
    public class_2561 method_5476() { return getName(); }
    public boolean method_5679(class_1282 s) { return removed; }
    public boolean method_5643(class_1282 s, float f) { return false; }
    public void method_5639(int s) { fireTicks = Math.max(fireTicks, s * 20); }
    public class_3419 method_5634() { return class_3419.NEUTRAL; }
    public void method_5783(class_3414 s, float v, float p) { world.method_43128(null, x, y, z, s, method_5634(), v, p); }
    public class_1542 method_5775(class_1799 s) { class_1542 e = s.method_7960() || world.field_9236 ? null : new class_1542(world, x, y, z, s); if (e != null) world.method_8649(e); return e; }
    public class_1269 interact(class_1657 p, class_1268 h) { return class_1269.field_5811; }
    public void method_5773() { baseTick(); }
    void baseTick() { field_6014 = x; field_5969 = z; field_6012++; if (fireTicks > 0) fireTicks--; }
    void tickPhysics() {
        if (Math.abs(velocity.field_1352) < 0.003 && Math.abs(velocity.field_1350) < 0.003) velocity = new class_243(0, 0, 0);
        double nx = x + velocity.field_1352, nz = z + velocity.field_1350;
        if (!class_1922.collides(world.method_8320(class_2338.method_49637(nx, y, nz)))) setPosition(nx, y, nz);
        velocity = velocity.method_18805(0.546, 0, 0.546);
    }
    public class_2487 method_5647(class_2487 n) {
        n.putDouble("PosX", x); n.putDouble("PosY", y); n.putDouble("PosZ", z); n.method_10582("UUID", uuid.toString());
        if (customName != null) n.method_10582("CustomName", customName.getString());
        n.method_10556("CustomNameVisible", nameVisible); method_5652(n); return n;
    }
    public void method_5651(class_2487 n) {
        setPosition(field_6014 = n.getDouble("PosX"), n.getDouble("PosY"), field_5969 = n.getDouble("PosZ"));
        if (n.method_10545("UUID")) uuid = UUID.fromString(n.method_10558("UUID"));
        if (n.method_10545("CustomName")) customName = class_2561.method_43470(n.method_10558("CustomName"));
        nameVisible = n.method_10577("CustomNameVisible"); method_5749(n);
    }
    protected void method_5652(class_2487 n) {}
    protected void method_5749(class_2487 n) {}
}
