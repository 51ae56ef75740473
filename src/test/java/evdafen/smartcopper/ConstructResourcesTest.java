/*
 * Before boot, writes a construct named quiet whose only sound is spawn. It then reads back
 * through the client resource manager: the default worker's model bytes must match its file in
 * smt_constructs, and only under the smarterthancopper namespace. The generated sounds.json must
 * list quiet.spawn with hum, leave out quiet.walk and still hold the default worker's walk. A
 * carved construct's spawn sound must resolve to an ogg file inside the pack.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

// Job 15: the construct pack, added to the client's pack manager by the mixin, serves smt_constructs and a sounds.json
class ConstructResourcesTest {
    @Test
    void clientPackServesConstructFilesAndSoundsFromTheConfigs() throws Exception {
        Path quiet = Files.createDirectories(Game.dir.resolve("smt_constructs/quiet/sounds"));
        // quiet points at the sounds directory, so ".." puts the info and config files in the
        // construct folder itself.
        Files.writeString(quiet.resolve("../construct_info.json"), "{\"internal_name\":\"quiet\"}");
        Files.writeString(quiet.resolve("../config.json"), "{\"sounds\":{\"spawn\":[\"hum.ogg\"]}}");
        Files.write(quiet.resolve("hum.ogg"), new byte[]{1});
        Game.start();
        class_3300 rm = Main.client.resourceManager;

        try (InputStream in = rm.open(new class_2960("smarterthancopper", "geo/constructs/default_copper_worker/model.geo.json"))) {
            assertArrayEquals(Files.readAllBytes(Game.dir.resolve("smt_constructs/default_copper_worker/model.geo.json")), in.readAllBytes());
        }
        // The same path under minecraft finds nothing, so the pack answers only for its own
        // namespace.
        assertNull(rm.find(new class_2960("minecraft", "geo/constructs/default_copper_worker/model.geo.json")));
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(rm.open(new class_2960("smarterthancopper", "sounds.json")))).getAsJsonObject();
        // The event names the sound without its extension: sounds/hum.ogg in quiet's folder
        // becomes constructs/quiet/sounds/hum, which is played as
        // sounds/constructs/quiet/sounds/hum.ogg.
        assertEquals("[\"smarterthancopper:constructs/quiet/sounds/hum\"]", sounds.getAsJsonObject("quiet.spawn").get("sounds").toString());
        assertFalse(sounds.has("quiet.walk"));
        assertTrue(sounds.has("default_copper_worker.walk"));

        // Whichever construct is carved, its spawn sound resolves to its file in the pack
        String out = Game.run("/give smarterthancopper:carver", "use", "click Confirm", "/setblock 0 64 3 smarterthancopper:living_copper_block", "use 0 64 3");
        // The pattern accepts any construct and file name, since the picker's first entry can be
        // quiet or the default worker.
        assertTrue(out.matches("(?s).*\\.spawn -> \\[smarterthancopper:sounds/constructs/\\w+/sounds/\\w+\\.ogg\\] at.*"), out);
    }
}
