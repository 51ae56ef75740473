/*
 * Writes two construct folders before boot. tiny_bot has a size, an idle frequency, volumes and
 * sounds; half_done has only an info file and must not be loaded. tiny_bot is then carved, picked
 * with one '>', and the test checks its width, eye height, spawn sound path and volume, the
 * spacing of its idle sounds over 400 ticks, and that a walk list left empty and a missing healed
 * entry play nothing.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import evdafen.smartcopper.data.ConstructManager;
import net.minecraft.client.main.Main;

// Job 14: a construct folder in smt_constructs sets the construct's size, idle sound delay and volumes, and its sounds
class ConstructPackTest {
    @Test
    void aSecondConstructFolderSetsItsSizeIdleDelayAndSounds() throws Exception {
        // getParent turns the created sounds directory back into the construct folder that the
        // json files go into.
        Path tiny = Files.createDirectories(Game.dir.resolve("smt_constructs/tiny_bot/sounds")).getParent();
        Files.writeString(tiny.resolve("construct_info.json"), "{\"internal_name\": \"tiny_bot\", \"display_name\": \"Tiny Bot\"}");
        Files.writeString(tiny.resolve("config.json"), "{\"width\": 1.5, \"height\": 0.5, \"idle_frequency\": 4.0, \"idle_volume\": 0.5, \"action_volume\": 0.4,"
                + " \"sounds\": {\"idle\": [\"beep.ogg\"], \"spawn\": [\"beep.ogg\"], \"walk\": []}}");
        Files.writeString(tiny.resolve("sounds/beep.ogg"), "ogg");
        Path half = Files.createDirectories(Game.dir.resolve("smt_constructs/half_done"));
        Files.writeString(half.resolve("construct_info.json"), "{\"internal_name\": \"half_done\"}");
        Game.start();
        // half_done has no config.json, so only the default worker and tiny_bot are in the loaded
        // map.
        assertEquals(Set.of("default_copper_worker", "tiny_bot"), ConstructManager.LOADED_CONSTRUCTS.keySet());

        String out = Game.run("/give smarterthancopper:carver", "use", "click >", "click Confirm",
                "/setblock 0 64 3 smarterthancopper:living_copper_block", "use 0 64 3", "entities");
        // The spawn sound plays at action_volume 0.4, and its id joins the construct folder with
        // the file's path inside it.
        assertTrue(out.contains("tiny_bot.spawn -> [smarterthancopper:sounds/constructs/tiny_bot/sounds/beep.ogg] at 0.5 64.0 3.5 volume 0.4"), out);
        int id = Integer.parseInt(out.replaceAll("(?s).*#(\\d+) smarterthancopper:living_construct.*", "$1"));
        var construct = Main.world.method_8469(id);
        assertEquals(1.5f, construct.getWidth());
        // The eye height is 0.85 of the 0.5 height: 64 + 0.425.
        assertEquals(64 + 0.5 * 0.85, construct.method_23320(), 1e-6);

        List<Integer> idles = new ArrayList<>();
        for (int t = 0; t < 400; t++) {
            String tick = Game.run("tick");
            if (tick.contains("tiny_bot.idle")) idles.add(t);
            // Only idle sounds are expected while it stands, so any tick that prints something
            // must be at idle_volume 0.5.
            if (!tick.isEmpty()) assertTrue(tick.contains("volume 0.5"), tick);
        }
        // Starting at 400 means that fewer than two idles leave shortest at 400, which fails the
        // check.
        int shortest = 400;
        for (int i = 1; i < idles.size(); i++) shortest = Math.min(shortest, idles.get(i) - idles.get(i - 1));
        assertTrue(shortest > 30 && shortest < 120, idles.toString()); // 120 ticks / idle_frequency 4

        // It is knocked back and healed, but walk (empty) and healed (absent) play nothing
        out = Game.run("attack " + id, "tick 10", "/give minecraft:redstone", "use " + id, "entities");
        // The spawn at z 3.5 means a value past 3.6 shows the attack pushed it, and the redstone
        // restored health 20.
        assertTrue(out.contains("health 20.0") && construct.method_23321() > 3.6, out);
        assertFalse(out.contains("tiny_bot.walk") || out.contains("tiny_bot.healed"), out);
    }
}
