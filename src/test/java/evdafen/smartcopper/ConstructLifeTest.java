/*
 * Follows one construct through a single booted game, with tests ordered by @Order sharing the
 * static id. Setup carves it, gives a diamond sword, five redstone and five dirt, then sneak-uses
 * the construct and shift-clicks slot 43 so the dirt goes into its inventory before key 256 closes
 * the screen. hit attacks with hotbar slot 0 and "select 1" holds the redstone for repairs, so the
 * order of the gives in start fixes what each command holds.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.*;

// Jobs 12 and 13: a construct downed, repaired, saved and loaded, broken
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConstructLifeTest {
    /**
     * The construct's entity number as printed by the entities listing; the reload in test 2 and
     * the second carve in test 3 replace it.
     */
    static String id;

    /**
     * Puts a carver in the given hotbar slot, confirms the picker's first entry, carves a fresh
     * block at 0 64 3 and returns the number from the first "#n
     * smarterthancopper:living_construct" in the listing.
     */
    static String carve(String slot) {
        String out = Game.run("/give smarterthancopper:carver", "select " + slot, "use", "click Confirm",
                "/setblock 0 64 3 smarterthancopper:living_copper_block", "use 0 64 3", "entities");
        Matcher m = Pattern.compile("#(\\d+) smarterthancopper:living_construct").matcher(out);
        assertTrue(m.find(), out);
        return m.group(1);
    }

    /**
     * Waiting 11 ticks before each attack outlasts the 10-tick hurt immunity, so every hit lands;
     * three hits deal 21 against 20 health. The output ends with the entities listing so callers
     * can read health.
     */
    static String hit(int times) { // diamond sword: 7 damage a hit
        String out = Game.run("select 0");
        for (int i = 0; i < times; i++) out += Game.run("tick 11", "attack " + id);
        return out + Game.run("entities");
    }

    @BeforeAll
    static void start() throws Exception {
        Game.start();
        id = carve("0");
        Game.run("/give minecraft:diamond_sword", "/give minecraft:redstone 5", "/give minecraft:dirt 5", "sneak on", "use " + id, "slot 43 shift", "key 256", "sneak off");
    }

    @Test @Order(1)
    void lethalHitDownsItAndThreeRedstoneReviveIt() {
        // The lethal third hit leaves it downed at 1 health; the two redstone uses after it leave
        // RepairCount 2, and the third use revives it at full 20.
        String out = hit(3);
        assertTrue(out.contains("default_copper_worker.downed") && out.contains("health 1.0"), out);
        assertTrue(Game.run("select 1", "use " + id, "use " + id, "/data get entity " + id).contains("IsIncapacitated:1b,RepairCount:2"));
        out = Game.run("use " + id, "entities");
        assertTrue(out.contains("default_copper_worker.rez") && out.contains("health 20.0"), out);
        // One hit takes it from 20 to 13, and redstone then brings it to 18.
        hit(1);
        assertTrue(Game.run("select 1", "use " + id, "entities").contains("health 18.0")); // hurt: redstone heals 5
    }

    @Test @Order(2)
    void saveAndLoadKeepItsState() {
        // Mine with all ores enabled gives the saved data a behaviour state and mine filters that
        // the reload must keep.
        Game.run("sneak on", "use " + id, "click AI", "click Mine (Dig Ores)", "click Ores", "click All Ores", "key 256", "sneak off");
        hit(3);
        // Downed again and repaired once, it shows RepairCount 1; before holds the full saved data
        // for comparison.
        String before = Game.run("select 1", "use " + id, "/data get entity " + id);
        assertTrue(before.contains("IsIncapacitated:1b,RepairCount:1,BehaviorState:2,ConstructId:\"default_copper_worker\",ConstructInventory:[{Slot:0b,id:\"minecraft:dirt\",Count:5b}]"), before);
        assertTrue(before.contains("{Block:\"minecraft:diamond_ore\"}"), before);
        // reload prints the number the construct gets once it is loaded back, and later commands
        // must use that number.
        Matcher m = Pattern.compile("reloaded as #(\\d+)").matcher(Game.run("reload"));
        assertTrue(m.find());
        id = m.group(1);
        // Equal output shows the downed state, the repair count, the behaviour, the inventory and
        // the filters all came back unchanged.
        assertEquals(before, Game.run("/data get entity " + id));
    }

    @Test @Order(3)
    void aPlayersHitBreaksADownedOneButCreativeDropsNoCopperAndWallsAreBroken() {
        // The construct is still downed from test 2, so a single player hit breaks it; it drops 3
        // copper ingots plus its 5 dirt and is gone from the listing.
        String out = hit(1);
        assertTrue(out.contains("default_copper_worker.break") && out.contains("\"3 minecraft:copper_ingot\"") && out.contains("\"5 minecraft:dirt\""), out);
        assertFalse(out.contains("living_construct"), out);

        // The carver goes into hotbar slot 1, so slot 0 keeps the sword for the creative hits
        // below.
        id = carve("1");
        out = Game.run("/setblock 0 64 3 minecraft:stone", "tick", "block 0 64 3", "entities");
        assertTrue(out.contains("minecraft:air") && out.contains("Worker\" at 0.50 64.00 3.50 health 20.0"), out); // broke the block at its eyes, took no damage

        // In creative, four hits of 7 down it on the third and break it on the fourth; split
        // counts copper_ingot in the output, and it may appear only once.
        Game.run("/gamemode creative");
        out = hit(4);
        assertTrue(out.contains("default_copper_worker.break"), out);
        assertEquals(1, out.split("copper_ingot").length - 1, out);
    }
}
