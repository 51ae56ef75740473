package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Job 11: a storing construct carries its items to the nearest chest that already holds them
class StoreTest {
    @Test
    void wheatGoesIntoTheChestHoldingWheatAndNothingIntoOthers() throws Exception {
        Scene.construct("/setblock 0 64 7 minecraft:chest", "/setblock 3 64 3 minecraft:chest", "/item replace block 0 64 7 container.0 with minecraft:wheat 2",
                "/item replace block 3 64 3 container.4 with minecraft:carrot", "reload", "/give minecraft:wheat 5", "/give minecraft:potato 4");
        Scene.screen("slot 41 shift", "slot 42 shift", "click AI", "click Store (Organize Chests)");
        Game.run("tick 100");
        // 2 wheat were already in slot 0; the 5 given join that stack, making 7.
        assertEquals("[world] slot 0: 7 minecraft:wheat\n", Game.run("inv 0 64 7"));
        // This chest holds no wheat, so it must stay as it was.
        assertEquals("[world] slot 4: 1 minecraft:carrot\n", Game.run("inv 3 64 3"));
        String data = Scene.data();
        // No chest holds potatoes, so they remain in the data; no wheat may.
        assertTrue(data.contains("minecraft:potato") && !data.contains("minecraft:wheat"), data);
        // The wheat put onto the chest's stack is saved with the world
        Game.run("reload");
        assertEquals("[world] slot 0: 7 minecraft:wheat\n", Game.run("inv 0 64 7"));
    }
}
