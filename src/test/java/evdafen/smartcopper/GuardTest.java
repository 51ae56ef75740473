package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

// Job 8: a guarding construct goes for the hostile that comes near and kills it with its weapon
class GuardTest {
    @Test
    void guardKillsAZombieThatComesNearWithItsSword() throws Exception {
        Scene.construct("/give minecraft:diamond_sword");
        Scene.screen("slot 41", "slot 12", "click AI", "click Guard (Attack Hostiles)");
        String out = Game.run("/summon minecraft:zombie 0 64 9", "tick 100");
        assertTrue(out.contains("Zombie was slain by Copper Worker"), out);
    }
}
