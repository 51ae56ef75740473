package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Job 16: the registered renderers draw the construct's (and the block's) model and texture with the animation its state picks
class ConstructRenderingTest {
    /**
     * Every draw line for the default worker shares this prefix; the tests append the animation
     * name.
     */
    static final String DRAWN = "model=smarterthancopper:geo/constructs/default_copper_worker/model.geo.json texture=smarterthancopper:textures/constructs/default_copper_worker/texture.png animation=";

    @Test
    void renderersDrawModelsAndPickAnimationsFromState() throws Exception {
        Game.start();
        // The picker's preview draws the construct with the same model, standing idle.
        assertTrue(Game.run("/give smarterthancopper:carver", "use", "look").contains("size 45: smarterthancopper:living_construct #999000 " + DRAWN + "idle"));
        assertTrue(Game.run("click Confirm", "/setblock 0 64 3 smarterthancopper:living_copper_block", "look")
                .contains("living_copper_block @ 0 64 3 model=smarterthancopper:geo/block/living_copper_block.geo.json texture=smarterthancopper:textures/block/living_copper_block.png animation=idle"));
        // The carved construct and a freshly summoned one stand idle
        assertTrue(Game.run("use 0 64 3", "/summon smarterthancopper:living_construct 5 64 0", "look").matches("(?s).*#3 " + DRAWN + "idle .*#4 " + DRAWN + "idle .*"));

        // Mine: walks to a far ore, then mines it
        Game.run("/setblock 0 64 10 minecraft:coal_ore", "/give minecraft:iron_pickaxe", "sneak on", "use 3", "sneak off", "slot 41", "slot 13",
                "click AI", "click Mine (Dig Ores)", "click Ores", "click All Ores", "key 256");
        // The ore is 7 blocks away, so after 3 ticks it is still walking. By 10 more ticks it is
        // mining.
        assertTrue(Game.run("tick 3", "look").contains("#3 " + DRAWN + "walk"));
        assertTrue(Game.run("tick 10", "look").contains("#3 " + DRAWN + "mining"));
        Game.run("sneak on", "use 3", "sneak off", "click AI", "click Idle (Stands Still)", "key 256");
        // Set to Idle after working, it shows idle_sit rather than idle.
        assertTrue(Game.run("tick", "look").contains("#3 " + DRAWN + "idle_sit"));

        // Downed: the downed animation plays, then incapped loops
        Game.run("/tp 0.5 64 4", "/give minecraft:diamond_sword", "select 0", "attack 3", "tick 11", "attack 3", "tick 11", "attack 3");
        // Both looks, 10 ticks apart, still show downed; incapped follows only after 20 more
        // ticks.
        assertEquals(2, Game.run("look", "tick 10", "look").split("#3 " + DRAWN + "downed").length - 1);
        assertTrue(Game.run("tick 20", "look").contains("#3 " + DRAWN + "incapped"));
    }
}
