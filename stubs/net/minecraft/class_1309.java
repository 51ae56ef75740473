// Stand-in for Minecraft 1.20.1 LivingEntity.
package net.minecraft;

import net.minecraft.client.main.Main;

public abstract class class_1309 extends class_1297 {
    final class_5132 attributes;
    float health, lastDamage;
    public float field_6250, field_6227, field_6212, field_6241, bodyYaw;
    class_1309 attacker, attacking;
    int lastAttackedTime, lastAttackTime, regenTime;

    protected class_1309(class_1299<? extends class_1309> t, class_1937 w) { super(t, w); attributes = class_5135.DEFAULTS.getOrDefault(t, class_5135.NONE); health = method_6063(); }
    static class_3414 sound(String id) { return class_3414.method_47908(new class_2960(id)); }
    // The main hand's sword or tool adds its attack damage, as the game's equipment modifiers do
    public double method_26825(class_1320 a) {
        class_1792 w = a == class_5134.field_23721 ? method_6118(class_1304.field_6173).method_7909() : null;
        return attributes.getValue(a) + (w instanceof class_1829 s ? s.method_8020() : w instanceof class_1766 m ? m.method_26366() : 0);
    }
    public float method_6032() { return health; }
    public void method_6033(float h) { health = Math.max(0, Math.min(h, method_6063())); }
    public float method_6063() { return (float) method_26825(class_5134.field_23716); }
    public void method_6025(float f) { if (health > 0) method_6033(health + f); }
    public boolean isAlive() { return !removed && health > 0; }
    /**
     * Every slot is empty unless a subclass overrides this; in the game the method is abstract.
     */
    public class_1799 method_6118(class_1304 s) { return class_1799.field_8037; }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_6079() { return method_6118(class_1304.OFFHAND); }
    public class_1799 method_5998(class_1268 h) { return h == class_1268.MAIN_HAND ? method_6047() : method_6079(); }
    public class_1310 method_6046() { return class_1310.DEFAULT; }
    public class_5819 method_6051() { return field_5974; }
    public void method_6100(boolean b) {}
    public void method_5636(float f) { bodyYaw = f; }
    protected float method_6107() { return 1; }
    public float method_6017() { return (field_5974.method_43057() - field_5974.method_43057()) * 0.2f + 1; }
    protected class_3414 method_6011(class_1282 s) { return sound("entity.generic.hurt"); }
    void playSound(class_3414 s) { if (s != null) method_5783(s, method_6107(), method_6017()); }
    public void onAttacking(class_1297 t) { attacking = t instanceof class_1309 l ? l : null; lastAttackTime = field_6012; }
    public void method_6005(double s, double dx, double dz) {
        double l = Math.sqrt(dx * dx + dz * dz);
        // Vertical speed becomes 0 and knockback resistance is ignored, unlike the game, which
        // lifts a grounded entity and scales by resistance.
        if (s > 0 && l > 1e-4) velocity = new class_243(velocity.field_1352 / 2 - dx / l * s, 0, velocity.field_1350 / 2 - dz / l * s);
    }
    public boolean method_5643(class_1282 source, float f) {
        boolean hurt = regenTime <= 10;
        if (method_5679(source) || world.field_9236 || !isAlive() || !hurt && f <= lastDamage) return false;
        // Health drops by the full amount, with none of the game's armor or resistance reduction.
        method_6033(health - (hurt ? f : f - lastDamage));
        if (hurt) regenTime = 20;
        lastDamage = f;
        class_1297 a = source.attacker();
        if (a instanceof class_1309 l) { attacker = l; lastAttackedTime = field_6012; }
        if (hurt && a != null) method_6005(0.4, a.x - x, a.z - z);
        if (health <= 0) onDeath(source);
        else if (hurt) playSound(method_6011(source));
        return true;
    }
    String deathMessage(class_1282 s) { return getName().getString() + (s.attacker() != null ? " was slain by " + s.attacker().getName().getString() : " died (" + s.type().getValue().method_12832() + ")"); }
    void onDeath(class_1282 s) { Main.print("[world]", deathMessage(s)); method_31472(); }
    void baseTick() {
        super.baseTick();
        class_2338 e = class_2338.method_49637(x, method_23320(), z);
        if (regenTime > 0) regenTime--;
        if (attacker != null && (!attacker.isAlive() || field_6012 - lastAttackedTime > 100)) attacker = null;
        if (attacking != null && !attacking.isAlive()) attacking = null;
        if (isAlive() && world.method_8320(e).method_26216(world, e)) method_5643(method_48923().inWall(), 1);
        if (isAlive() && fireTicks % 20 == 19) method_5643(method_48923().generic(), 1);
    }
    public void method_5773() { super.method_5773(); if (isAlive()) tickMovement(); }
    void tickMovement() { tickPhysics(); }
    /**
     * Saves only Health; the game also saves hurt and death times, attributes and effects.
     */
    protected void method_5652(class_2487 n) { n.putFloat("Health", health); }
    protected void method_5749(class_2487 n) { if (n.method_10545("Health")) method_6033(n.getFloat("Health")); }
}
