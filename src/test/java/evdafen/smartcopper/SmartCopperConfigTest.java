/*
 * Boots with no config file, so one is written with maxConstructsPerPlayer 3. Then 7 is saved, the
 * in-memory value is set to 1, and a load must bring back 7, so load has to replace the value from
 * the file.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import evdafen.smartcopper.config.SmartCopperConfig;

class SmartCopperConfigTest {
    @Test
    void missingFileIsWrittenWithDefaultsAndASavedValueIsReadBack() throws Exception {
        Game.start();
        Path file = Game.dir.resolve("config/smarterthancopper.json");
        assertTrue(Files.readString(file).contains("\"maxConstructsPerPlayer\": 3"));

        SmartCopperConfig.get().maxConstructsPerPlayer = 7;
        SmartCopperConfig.save();
        SmartCopperConfig.get().maxConstructsPerPlayer = 1;
        SmartCopperConfig.load();
        assertEquals(7, SmartCopperConfig.get().maxConstructsPerPlayer);
    }
}
