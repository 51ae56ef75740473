package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

// Job 8: a guarding construct goes for the hostile that comes near and kills it with its weapon
class GuardTest {
    @Test
    void guardKillsAZombieThatComesNearWithItsSword() throws Exception {
        // The sword goes into weapon slot 12 through the screen.
        Scene.construct("/give minecraft:diamond_sword");
        Scene.screen("slot 41", "slot 12", "click AI", "click Guard (Attack Hostiles)");
        float plain = healthAfterFirstHit();
        // The zombie has 20 health, so 20 - 8 = 12.
        assertEquals(12, plain); // 2 + the sword's 6, counted once
        String out = Game.run("tick 100");
        assertTrue(out.contains("Zombie was slain by Copper Worker"), out);

        // A sharpness III sword in the weapon slot hits 2 harder
        Game.run("/give minecraft:diamond_sword", "/enchant minecraft:sharpness 3");
        // The enchanted sword goes into slot 12, and the plain one comes back to the same player
        // slot.
        Scene.screen("slot 41", "slot 12", "slot 41");
        // 12 - 2 = 10.
        assertEquals(plain - 2, healthAfterFirstHit());

        // Set to Idle mid-fight, it stops attacking
        Scene.screen("click AI", "click Idle (Stands Still)");
        assertFalse(Game.run("tick 100").contains("Zombie was slain"));
    }

    // Summons a zombie in front of the construct and returns its health after the construct's first hit
    private static float healthAfterFirstHit() {
        // The zombie spawns 6 blocks beyond the construct.
        String id = Game.run("/summon minecraft:zombie 0 64 9").replaceAll("(?s).*Summoned new Zombie #(\\d+).*", "$1");
        // The loop has no body. It only ticks until the first hurt sound, at most 100 ticks, so if
        // no hit comes the zombie's health is read unchanged.
        for (int i = 0; i < 100 && !Game.run("tick").contains("entity.zombie.hurt"); i++);
        return Float.parseFloat(Game.run("/data get entity " + id).replaceAll("(?s).*Health:([\\d.]+)f.*", "$1"));
    }
}
