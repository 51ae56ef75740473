// Stand-in for Minecraft 1.20.1 MobEntity.
package net.minecraft;

/**
 * method_6121 deals only the attack-damage attribute, with none of the game's knockback,
 * enchantment bonus or fire aspect. method_26828 adds only follow range, not the living attributes
 * or attack knockback.
 */
public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    final class_1333 lookControl = new class_1333(this);
    final class_1408 navigation;
    class_1309 target;
    int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> t, class_1937 w) { super(t, w); navigation = method_5965(w); if (!w.field_9236) method_5959(); }
    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133().method_26868(class_5134.GENERIC_FOLLOW_RANGE, 16); }
    protected void method_5959() {}
    protected class_1408 method_5965(class_1937 w) { return new class_1409(this, w); }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public class_1309 getTarget() { return target; }
    public void method_5980(class_1309 t) { target = t; }
    public int method_5970() { return 80; }
    protected class_3414 method_5994() { return null; }
    public int method_20240() { return 10; }
    public int method_5978() { return 40; }
    public int method_5986() { return 75; }
    protected class_1269 method_5992(class_1657 p, class_1268 h) { return class_1269.field_5811; }
    public class_1269 interact(class_1657 p, class_1268 h) { return method_5992(p, h); }
    public boolean method_6121(class_1297 t) { boolean hit = t.method_5643(method_48923().method_48812(this), (float) method_26825(class_5134.field_23721)); if (hit) onAttacking(t); return hit; }
    void baseTick() {
        super.baseTick();
        if (isAlive() && field_5974.method_43048(1000) < ambientSoundChance++) { ambientSoundChance = -method_5970(); playSound(method_5994()); }
    }
    void tickMovement() { field_6185.tick(); field_6201.tick(); navigation.tick(); lookControl.tick(); turnBody(); super.tickMovement(); }
    // BodyControl: walking, the body faces its way, the head within its max rotation; standing, the body within the head's.
    void turnBody() {
        if (!navigation.method_6357()) bodyYaw = method_36454();
        float m = method_5986(), d = Math.max(-m, Math.min(m, ((field_6241 - bodyYaw) % 360 + 540) % 360 - 180));
        if (navigation.method_6357()) bodyYaw = field_6241 - d; else field_6241 = bodyYaw + d;
    }
}
