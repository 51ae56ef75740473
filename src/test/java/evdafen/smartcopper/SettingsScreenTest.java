/*
 * Boots once and drives the mod's settings screen from Mod Menu. The field first shows 3. Saving 1
 * closes the screen, writes maxConstructsPerPlayer to config/smarterthancopper.json and makes the
 * carver refuse a second construct. Saving 101 shows a range message, keeps the screen open and
 * leaves the file as it was. The two tests have no set order, and each reads the file it compares
 * against itself.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

// Job 17: Mod Menu → the settings screen → the config file and the carver's per-player limit
class SettingsScreenTest {
    static Path file;

    @BeforeAll
    static void boot() throws Exception {
        Game.start();
        file = Game.dir.resolve("config/smarterthancopper.json");
    }

    // Opens the screen, clears the field as a player would, types the value and presses Save
    static String save(String value) {
        // One key 259, backspace, is enough because the field holds a single digit such as 3 or 1.
        return Game.run("modmenu", "click Max Constructs Per Player", "key 259", "type " + value, "click Save", "look");
    }

    /**
     * A new block at x each time, so with the limit at 1 the carve at x 0 succeeds while x 2 is
     * refused and its block stays.
     */
    static String bringToLife(int x) {
        return Game.run("/give smarterthancopper:carver", "use", "click Confirm",
                "/setblock " + x + " 64 3 smarterthancopper:living_copper_block", "use " + x + " 64 3");
    }

    @Test
    void aSavedValueGoesToTheFileAndTheCarverFollowsIt() throws Exception {
        assertTrue(Game.run("modmenu", "look").contains("field [Max Constructs Per Player] \"3\""));
        Game.run("click Cancel");
        save("1");
        assertNull(Main.client.field_1755);
        assertTrue(Files.readString(file).contains("\"maxConstructsPerPlayer\": 1"));

        assertTrue(bringToLife(0).contains("Brought to life"));
        assertTrue(bringToLife(2).contains("max allowed constructs (1)"));
        assertEquals("[world] smarterthancopper:living_copper_block", Game.run("block 2 64 3").trim());
    }

    @Test
    void anOutOfRangeValueIsNotSaved() throws Exception {
        String before = Files.readString(file);
        assertTrue(save("101").contains("value must be between 1 and 100"));
        assertNotNull(Main.client.field_1755);
        assertEquals(before, Files.readString(file));
        Game.run("click Cancel");
    }
}
