/*
 * Checks the Carver against one game that is booted once for the whole class. A Tin Golem folder
 * is written into the game dir before start, so the blueprint picker has two entries; then a
 * living copper block is set at 0 64 3 and a carver is given. The four tests run in @Order and
 * share the world, the inventory and picked, so each depends on the state the one before leaves:
 * an empty carver, then a chosen blueprint, then a carved construct, then the creative limit of
 * three.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.*;

import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

// Jobs 2 and 3: the Carver's blueprint picker, then carving a Living Copper Block into a construct
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CarverTest {
    /**
     * The display name confirmed in test 2; test 3 compares the spawn message and the construct's
     * name with it, so test 3 cannot pass on its own.
     */
    static String picked;

    @BeforeAll
    static void boot() throws Exception {
        // Construct folders must be in place before Game.start; the tin golem copies the default
        // worker's config.json from the resources, so only its info file differs.
        Path tin = Files.createDirectories(Game.dir.resolve("smt_constructs/tin_golem"));
        Files.writeString(tin.resolve("construct_info.json"), "{\"display_name\":\"Tin Golem\",\"author\":\"someone\"}");
        Files.copy(Path.of("src/main/resources/smt_default_constructs/default_copper_worker/config.json"), tin.resolve("config.json"));
        Game.start();
        Game.run("/setblock 0 64 3 smarterthancopper:living_copper_block", "/give smarterthancopper:carver");
    }

    /**
     * Matches entities by the string form of their registry id, so only living constructs are
     * counted, whatever else is in the world.
     */
    static List<class_1297> constructs() {
        return Main.world.getEntities().stream().filter(e -> class_7923.field_41177.method_10221(e.getType()).toString().equals("smarterthancopper:living_construct")).toList();
    }

    @Test @Order(1)
    void emptyCarverGivesTheHintAndSpawnsNothing() {
        assertTrue(Game.run("use 0 64 3").contains("[actionbar] Right-click the Carver to select a blueprint first!"));
        assertTrue(constructs().isEmpty());
        assertTrue(Game.run("block 0 64 3").contains("living_copper_block"));
    }

    @Test @Order(2)
    void pickerCyclesAndConfirmSetsTheHeldCarversConstruct() {
        Game.run("use");
        // The test does not assume an order of the two blueprints: stepping '>' must change
        // whether Tin Golem shows, and '<' must bring back exactly the first view.
        String first = Game.run("look"), second = Game.run("click >", "look");
        assertNotEquals(first.contains("\"Tin Golem\""), second.contains("\"Tin Golem\""));
        assertEquals(first, Game.run("click <", "look"));
        Game.run("click >", "click Confirm");
        // Confirm is pressed after one '>', so picked follows the second view; for example, if
        // second shows Tin Golem, the held stack's ConstructID must be tin_golem.
        picked = second.contains("\"Tin Golem\"") ? "Tin Golem" : "Copper Worker";
        assertEquals(picked.equals("Tin Golem") ? "tin_golem" : "default_copper_worker", Main.player.method_6047().method_7969().method_10558("ConstructID"));
        String hand = Game.run("hand");
        assertTrue(hand.contains("Target Construct: " + picked) && hand.contains("predicate smarterthancopper:loaded = 1.0"), hand);
    }

    @Test @Order(3)
    void carvingSpawnsAConstructOwnedByThePlayerAndUsesUpTheCarver() {
        // In survival, carving consumes both the block, which becomes air, and the single carver,
        // which leaves the main hand empty.
        assertTrue(Game.run("use 0 64 3").contains("[actionbar] Brought to life: " + picked));
        class_1297 construct = constructs().get(0);
        assertEquals(picked, construct.method_5797().getString());
        assertEquals(Main.player.method_5667(), ((class_1321) construct).method_6139());
        assertTrue(Game.run("block 0 64 3").contains("minecraft:air"));
        assertTrue(Main.player.method_6047().method_7960());
    }

    @Test @Order(4)
    void inCreativeTheCarverIsKeptAndAtTheLimitThePlayerIsRefused() {
        // The new carver is confirmed on the picker's first view without cycling, and the blocks
        // at z 4, 5 and 6 give three more targets.
        Game.run("/gamemode creative", "/give smarterthancopper:carver", "use", "click Confirm");
        for (int z = 4; z <= 6; z++) Game.run("/setblock 0 64 " + z + " smarterthancopper:living_copper_block");
        Game.run("use 0 64 4", "use 0 64 5");
        // The construct from test 3 plus two more here makes three, the default limit; the carver
        // is still held because creative does not use it up.
        assertEquals(3, constructs().size());
        assertFalse(Main.player.method_6047().method_7960());
        // The fourth attempt is refused with the limit in the message, spawns nothing and leaves
        // its block in place.
        assertTrue(Game.run("use 0 64 6").contains("You have reached the server's max allowed constructs (3)!"));
        assertEquals(3, constructs().size());
        assertTrue(Game.run("block 0 64 6").contains("living_copper_block"));
    }
}
