/*
 * Serves construct assets under the smarterthancopper namespace as a client resource pack that is
 * built at runtime. Requests for geo, texture, animation and sound paths under constructs/ map
 * onto files in the smt_constructs folder of the game directory. sounds.json is built from the
 * sound lists of the constructs that ConstructManager has loaded. Listing walks the same folder
 * and rebuilds the same identifiers, so lookups and listings agree on one layout. sounds.json
 * reads LOADED_CONSTRUCTS only when it is requested, so constructs loaded after a resource reload
 * have no sound events until the next reload.
 */
package evdafen.smartcopper.client.resource;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3270;
import net.minecraft.class_3272;
import net.minecraft.class_7367;

import org.jetbrains.annotations.Nullable;

import evdafen.smartcopper.data.ConstructConfig;
import evdafen.smartcopper.data.ConstructData;
import evdafen.smartcopper.data.ConstructManager;

@Environment(EnvType.CLIENT)
public class ConstructResourcePack implements class_3262 {
    /**
     * Root for every served file, resolved once per pack instance.
     */
    private final Path constructsDir;
    private final Gson gson = new Gson();

    public ConstructResourcePack() {
        this.constructsDir = FabricLoader.getInstance().getGameDir().resolve("smt_constructs");
    }

    @Nullable
    @Override
    public class_7367<InputStream> method_14405(class_3264 type, class_2960 identifier) {
        if (type != class_3264.field_14188) return null;
        if (!identifier.method_12836().equals("smarterthancopper")) return null;
        
        String path = identifier.method_12832();

        // 1. Generate sounds.json dynamically from loaded construct configs
        if (path.equals("sounds.json")) {
            String jsonOutput = generateDynamicSoundsJson();
            // The JSON is built once per request, while the supplier opens a new stream over the
            // same bytes each time it is called.
            return () -> new ByteArrayInputStream(jsonOutput.getBytes(StandardCharsets.UTF_8));
        }

        // 2. Serve external construct files (models, textures, animations, sounds) from the constructs directory
        String relativePath = null;
        // The prefix is cut off so the rest is a path inside the constructs directory; for
        // example, textures/constructs/golem/texture.png becomes golem/texture.png.
        if (path.startsWith("geo/constructs/")) relativePath = path.substring("geo/constructs/".length());
        else if (path.startsWith("textures/constructs/")) relativePath = path.substring("textures/constructs/".length());
        else if (path.startsWith("animations/constructs/")) relativePath = path.substring("animations/constructs/".length());
        else if (path.startsWith("sounds/constructs/")) relativePath = path.substring("sounds/constructs/".length());

        if (relativePath != null) {
            Path filePath = constructsDir.resolve(relativePath);
            // The file must exist and not be a directory at lookup time; it is opened later
            // through the supplier, which can still throw if the file has gone by then.
            if (Files.exists(filePath) && !Files.isDirectory(filePath)) {
                return () -> Files.newInputStream(filePath);
            }
        }

        return null;
    }

    /**
     * Creates one sound event for each construct and each non-empty category, keyed as
     * constructId.category. Constructs with no config or no sounds block add nothing, and an empty
     * construct map gives {}.
     */
    private String generateDynamicSoundsJson() {
        JsonObject root = new JsonObject();
        
        for (Map.Entry<String, ConstructData> entry : ConstructManager.LOADED_CONSTRUCTS.entrySet()) {
            String constructId = entry.getKey();
            ConstructConfig config = entry.getValue().config;
            
            if (config == null || config.sounds == null) continue;

            // Map each sound category from the config to a Minecraft sound event
            addSoundCategory(root, constructId, "idle", config.sounds.idle);
            addSoundCategory(root, constructId, "attack", config.sounds.attack);
            addSoundCategory(root, constructId, "downed", config.sounds.downed);
            addSoundCategory(root, constructId, "healed", config.sounds.healed);
            addSoundCategory(root, constructId, "rez", config.sounds.rez);
            addSoundCategory(root, constructId, "spawn", config.sounds.spawn);
            // The event key is "break" even though the config field is break_sound.
            addSoundCategory(root, constructId, "break", config.sounds.break_sound);
            addSoundCategory(root, constructId, "ore_found", config.sounds.oreFound);
            addSoundCategory(root, constructId, "walk", config.sounds.walk);
            addSoundCategory(root, constructId, "mining", config.sounds.mining);
            addSoundCategory(root, constructId, "harvest", config.sounds.harvest);
            addSoundCategory(root, constructId, "bone_meal", config.sounds.boneMeal);
            addSoundCategory(root, constructId, "store", config.sounds.store);
            addSoundCategory(root, constructId, "full", config.sounds.full);
        }

        String finalJson = gson.toJson(root);
        System.out.println("[SmartCopper] Dynamically generated sounds.json: " + finalJson);
        return finalJson;
    }

    /**
     * For constructId golem, category idle and files [step.ogg], this adds "golem.idle":
     * {"sounds": ["smarterthancopper:constructs/golem/sounds/step"]}. The game looks that up as
     * sounds/constructs/golem/sounds/step.ogg, which method_14405 serves from
     * smt_constructs/golem/sounds/step.ogg.
     */
    private void addSoundCategory(JsonObject root, String constructId, String category, List<String> soundFiles) {
        if (soundFiles == null || soundFiles.isEmpty()) return;

        JsonObject eventObj = new JsonObject();
        JsonArray soundsArray = new JsonArray();

        for (String file : soundFiles) {
            // Minecraft sound paths are relative to "assets/[namespace]/sounds/"
            String cleanName = file.replace(".ogg", "");
            soundsArray.add("smarterthancopper:constructs/" + constructId + "/sounds/" + cleanName);
        }

        eventObj.add("sounds", soundsArray);
        root.add(constructId + "." + category, eventObj);
    }

    @Nullable
    @Override
    public class_7367<InputStream> method_14410(String... segments) { return null; }

    @Override
    public void method_14408(class_3264 type, String namespace, String prefix, class_3262.class_7664 consumer) {
        if (type != class_3264.field_14188) return;
        if (!namespace.equals("smarterthancopper")) return;
        if (!Files.exists(constructsDir)) return;

        try (Stream<Path> stream = Files.walk(constructsDir)) {
            stream.filter(Files::isRegularFile).forEach(path -> {
                // Backslash separators become forward slashes so that identifiers built on Windows
                // match the ones used in lookups.
                String relative = constructsDir.relativize(path).toString().replace('\\', '/');
                class_2960 id = null;

                if (prefix.equals("geo") && relative.endsWith("model.geo.json")) {
                    id = new class_2960("smarterthancopper", "geo/constructs/" + relative);
                } else if (prefix.equals("textures") && relative.endsWith("texture.png")) {
                    id = new class_2960("smarterthancopper", "textures/constructs/" + relative);
                } else if (prefix.equals("animations") && relative.endsWith("animations.json")) {
                    id = new class_2960("smarterthancopper", "animations/constructs/" + relative);
                } else if (prefix.equals("sounds") && relative.endsWith(".ogg")) {
                    id = new class_2960("smarterthancopper", "sounds/constructs/" + relative);
                }

                if (id != null) {
                    consumer.accept(id, () -> Files.newInputStream(path));
                }
            });
        } catch (Exception e) {
            // A failed walk is printed and ends the listing, and files already passed to the
            // consumer stay listed.
            e.printStackTrace();
        }
    }

    @Override
    public Set<String> method_14406(class_3264 type) {
        // Declaring the namespace only for client resources is what leads the game to ask this
        // pack for smarterthancopper files.
        return type == class_3264.field_14188 ? Set.of("smarterthancopper") : Set.of();
    }

    @Nullable
    @Override
    public <T> T method_14407(class_3270<T> metaReader) throws IOException {
        // Answers only the pack metadata section, with a fixed description; any other section
        // returns null.
        if (metaReader == class_3272.field_14202) {
            return (T) new class_3272(class_2561.method_43470("Smart Copper Dynamic Resources"), 15);
        }
        return null;
    }

    @Override
    public String method_14409() { return "Smart Copper Constructs (Virtual)"; }

    @Override
    public void close() {}
}
