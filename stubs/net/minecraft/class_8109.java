// Stand-in for Minecraft 1.20.1 DamageSources.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48812(class_1309 a) { return new class_1282(class_8111.MOB_ATTACK, a); }
    public class_1282 playerAttack(class_1657 a) { return new class_1282(class_8111.PLAYER_ATTACK, a); }
    public class_1282 inWall() { return new class_1282(class_8111.field_42340, null); }
    public class_1282 generic() { return new class_1282(class_8111.GENERIC, null); }
}
