/*
 * Boots once with a stone pickaxe placed in the construct's slot 13, iron ore at 0 64 6, and Mine
 * set with no ores enabled yet. The three ordered tests share that game: the ore is left until All
 * Ores is on and then mined into raw iron, new ores show which are skipped, and a full inventory
 * finally stops mining.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.*;

// Job 9: a mining construct takes exposed, enabled ores its pickaxe can harvest into its inventory
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MineTest {
    @BeforeAll
    static void boot() throws Exception {
        Scene.construct("/give minecraft:stone_pickaxe", "/setblock 0 64 6 minecraft:iron_ore");
        Scene.screen("slot 41", "slot 13", "click AI", "click Mine (Dig Ores)");
    }

    @Test @Order(1)
    void anOreIsLeftUntilEnabledThenMinedIntoItsInventory() {
        assertTrue(Game.run("tick 40", "block 0 64 6").contains("minecraft:iron_ore"));
        Scene.screen("click AI", "click Ores", "click All Ores");
        assertTrue(Game.run("tick 100", "block 0 64 6").contains("minecraft:air"));
        assertTrue(Scene.data().contains("id:\"minecraft:raw_iron\""));
    }

    @Test @Order(2)
    void anOreAboveThePickaxesTierOrTouchingLavaIsLeft() {
        // Coal at 0 64 1 should be mined; diamond is above a stone pickaxe's tier, and the copper
        // at -3 touches the lava at -4.
        Game.run("/setblock 3 64 4 minecraft:diamond_ore", "/setblock -3 64 4 minecraft:copper_ore", "/setblock -4 64 4 minecraft:lava", "/setblock 0 64 1 minecraft:coal_ore");
        String out = Game.run("tick 100", "block 0 64 1", "block 3 64 4", "block -3 64 4");
        // "air\n" can come only from the first block line, since the other two must still be ores.
        assertTrue(out.contains("minecraft:air\n") && out.contains("diamond_ore") && out.contains("copper_ore"), out);
    }

    @Test @Order(3)
    void withAFullInventoryItStopsMining() {
        Game.run("/give minecraft:dirt 640", "/setblock 2 64 1 minecraft:lapis_ore");
        // The 640 dirt arrives as ten stacks of 64, and the ten shift-clicks fill the construct,
        // so the lapis at 2 64 1 is left and the full sound plays.
        Scene.screen("slot 41 shift", "slot 42 shift", "slot 43 shift", "slot 44 shift", "slot 45 shift", "slot 46 shift", "slot 47 shift", "slot 48 shift", "slot 49 shift", "slot 14 shift");
        String out = Game.run("tick 100", "block 2 64 1");
        assertTrue(out.contains("minecraft:lapis_ore") && out.contains("default_copper_worker.full"), out);
    }
}
