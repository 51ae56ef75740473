// Stand-in for Minecraft's DamageTypes.
package net.minecraft;

public class class_8111 {
    public static final class_5321 field_42340 = of("in_wall"), MOB_ATTACK = of("mob_attack"), PLAYER_ATTACK = of("player_attack"), GENERIC = of("generic");

    static class_5321 of(String id) { return class_5321.of("damage_type", id); }
}
