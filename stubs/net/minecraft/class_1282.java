// Stand-in for Minecraft 1.20.1 DamageSource.
package net.minecraft;

public record class_1282(class_5321<?> type, class_1297 attacker) {
    public class_1297 method_5529() { return attacker; }
    public boolean method_49708(class_5321<?> k) { return type.equals(k); }
}
