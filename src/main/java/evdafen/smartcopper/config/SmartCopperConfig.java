/*
 * Keeps the settings in one shared static instance that callers read through get(). Gson stores it
 * as pretty-printed JSON in the Fabric config directory. load() replaces the instance with the
 * parsed file, and save() writes the current instance back. A load after startup therefore changes
 * what every later get() call returns.
 */
package evdafen.smartcopper.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class SmartCopperConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static SmartCopperConfig instance = new SmartCopperConfig();

    /**
     * If the JSON has no entry for this field, it keeps the value 3. Gson runs the no-argument
     * constructor, so field initializers apply, and it leaves absent fields untouched.
     */
    public int maxConstructsPerPlayer = 3;

    public static SmartCopperConfig get() { return instance; }

    private static Path getConfigFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("smarterthancopper.json");
    }

    // Reads the settings file, writing the defaults when it doesn't exist yet
    public static void load() {
        Path file = getConfigFile();
        if (!Files.exists(file)) {
            instance = new SmartCopperConfig();
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            SmartCopperConfig loaded = GSON.fromJson(reader, SmartCopperConfig.class);
            // Gson returns null for an empty file, so the previous instance is kept. A read or
            // parse error is logged in the catch below and also leaves the previous instance in
            // place.
            if (loaded != null) instance = loaded;
        } catch (Exception e) {
            System.err.println("[SmartCopper] Failed to read config: " + file);
            e.printStackTrace();
        }
    }

    public static void save() {
        Path file = getConfigFile();
        try {
            // The config directory is created first, so the write also succeeds when the directory
            // does not exist yet.
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(instance, writer);
            }
        } catch (IOException e) {
            System.err.println("[SmartCopper] Failed to save config: " + file);
            e.printStackTrace();
        }
    }
}
