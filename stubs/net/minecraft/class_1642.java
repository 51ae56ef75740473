// Stand-in for Minecraft 1.20.1 ZombieEntity: a hostile that attacks players with the vanilla goals.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> t, class_1937 w) { super(t, w); }
    protected void method_5959() { field_6201.method_6277(2, new class_1366(this, 1.0, false)); field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true)); }
    protected class_3414 method_5994() { return sound("entity.zombie.ambient"); }
    protected class_3414 method_6011(class_1282 s) { return sound("entity.zombie.hurt"); }
}
