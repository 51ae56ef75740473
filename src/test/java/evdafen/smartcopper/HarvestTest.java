/*
 * Boots with ripe wheat at 0 64 6 in front of the construct and switches it to Harvest, expecting
 * the wheat in its inventory and the crop replanted at age 0. The two ordered tests share that
 * game: the second starts from the replanted wheat, first shows it stays at age 0 without bone
 * meal, then shift-moves bone meal into the construct and expects the crop grown and the bone meal
 * used up.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

// Job 10: a harvesting construct harvests ripe crops and replants them, and bone-meals unripe ones when it carries bone meal
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HarvestTest {
    @Test @Order(1)
    void ripeWheatIsHarvestedAndReplanted() throws Exception {
        Scene.construct("/setblock 0 64 6 minecraft:wheat[age=7]");
        Scene.screen("click AI", "click Harvest (Farm Crops)");
        assertTrue(Game.run("tick 100", "block 0 64 6").contains("minecraft:wheat[age=0]"));
        assertTrue(Scene.data().contains("id:\"minecraft:wheat\""));
    }

    @Test @Order(2)
    void anUnripeCropIsBoneMealedOnlyWithBoneMeal() {
        assertTrue(Game.run("tick 40", "block 0 64 6").contains("minecraft:wheat[age=0]"));
        Game.run("/give minecraft:bone_meal");
        Scene.screen("slot 41 shift");
        assertTrue(Game.run("tick 60", "block 0 64 6").matches("(?s).*wheat\\[age=[1-7]].*"));
        assertFalse(Scene.data().contains("bone_meal"));
    }
}
