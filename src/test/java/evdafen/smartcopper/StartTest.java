/*
 * Writes a custom construct_info.json for the default worker before boot. It then checks that
 * startup extracted the other default files beside it without overwriting it, loaded the worker
 * under the kept display name and created the config file. It also checks that the sound events,
 * items, block, block entity, entity attributes, screen handler, creative tab entries and packet
 * receivers are registered under the mod's id.
 */
package evdafen.smartcopper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

class StartTest {
    /**
     * An identifier in the mod's own namespace for the registry lookups below.
     */
    static class_2960 id(String path) { return new class_2960(SmartCopper.MOD_ID, path); }

    @Test
    void loadingTheModRegistersItsPartsAndExtractsTheDefaultsWithoutOverwriting() throws Exception {
        Path info = Game.dir.resolve("smt_constructs/default_copper_worker/construct_info.json");
        Files.createDirectories(info.getParent());
        String kept = "{\"internal_name\": \"default_copper_worker\", \"display_name\": \"Kept Worker\"}";
        Files.writeString(info, kept);

        // The picker is opened so that look shows the display name that was loaded.
        String out = Game.start("/give smarterthancopper:carver", "use", "look");

        assertEquals(kept, Files.readString(info));
        assertTrue(Files.exists(info.resolveSibling("config.json")) && Files.exists(info.resolveSibling("sounds/chirp.ogg")));
        assertTrue(out.contains("Successfully loaded construct: default_copper_worker") && out.contains("\"Kept Worker\""), out);
        assertTrue(Files.exists(Game.dir.resolve("config/smarterthancopper.json")));

        // Each of these fourteen categories must exist as a sound event named
        // default_copper_worker.<category>.
        for (String category : new String[]{"idle", "attack", "downed", "healed", "rez", "spawn", "break", "ore_found", "walk", "mining", "harvest", "bone_meal", "store", "full"}) {
            assertTrue(class_7923.field_41172.method_10250(id("default_copper_worker." + category)), category);
        }
        assertEquals(SmartCopper.CARVER, class_7923.field_41178.method_10223(id("carver")));
        assertEquals(SmartCopper.LIVING_COPPER_BLOCK, class_7923.field_41175.method_10223(id("living_copper_block")));
        // Under the same id, the item registry must hold a class_1747 instance.
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id("living_copper_block")));
        assertEquals(SmartCopper.LIVING_COPPER_BLOCK_ENTITY, class_7923.field_41181.method_10223(id("living_copper_block")));
        assertEquals(SmartCopper.LIVING_CONSTRUCT, class_7923.field_41177.method_10223(id("living_construct")));
        // The construct's default attribute value must be 20.0, the health the other tests start
        // from.
        assertEquals(20.0, class_5135.DEFAULTS.get(SmartCopper.LIVING_CONSTRUCT).getValue(class_5134.field_23716));
        assertEquals(SmartCopper.CONSTRUCT_SCREEN_HANDLER, class_7923.field_41187.method_10223(id("construct_screen")));
        // The carver and the block's item must each be the first entry of their creative tab.
        assertEquals(SmartCopper.CARVER, class_7706.ENTRIES.get(class_7706.field_41060).get(0).method_7909());
        assertEquals(SmartCopper.LIVING_COPPER_BLOCK.asItem(), class_7706.ENTRIES.get(class_7706.field_40195).get(0).method_7909());
        // containsAll lets other receivers exist, but all six of these must be registered.
        assertTrue(ServerPlayNetworking.RECEIVERS.keySet().containsAll(Set.of(id("toggle_mine_filter"), id("set_behavior"), id("pacify_construct"),
                id("clear_mine_filters"), id("select_all_ores"), id("set_carver_nbt"))));
    }
}
