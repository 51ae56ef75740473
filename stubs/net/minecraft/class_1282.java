// Stand-in for Minecraft 1.20.1 DamageSource.
package net.minecraft;

public class class_1282 {
    final class_5321<?> type;
    final class_1297 attacker;
    public class_1282(class_5321<?> t, class_1297 a) { type = t; attacker = a; }
    public class_1297 method_5529() { return attacker; }
    public boolean method_49708(class_5321<?> k) { return type.equals(k); }
}
