/*
 * Scans the smt_constructs folder in the game directory and loads each subfolder that holds both
 * construct_info.json and config.json into a shared static map keyed by folder name. loadAll
 * clears the map first, so each call replaces earlier results. A folder whose files fail to parse
 * is logged and skipped while the others still load.
 */
package evdafen.smartcopper.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class ConstructManager {
    public static final Map<String, ConstructData> LOADED_CONSTRUCTS = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().create();

    public static void loadAll() {
        LOADED_CONSTRUCTS.clear();
        
        Path gameDir = FabricLoader.getInstance().getGameDir();
        File constructsDir = gameDir.resolve("smt_constructs").toFile();
        
        // A freshly created folder has no subfolders, so returning early skips a pointless scan.
        if (!constructsDir.exists()) {
            constructsDir.mkdirs();
            System.out.println("[SmartCopper] Created missing smt_constructs directory.");
            return;
        }

        File[] subdirs = constructsDir.listFiles(File::isDirectory);
        // listFiles returns null when the directory cannot be read.
        if (subdirs == null) return;

        for (File dir : subdirs) {
            File infoFile = new File(dir, "construct_info.json");
            File configFile = new File(dir, "config.json");

            if (infoFile.exists() && configFile.exists()) {
                try (FileReader infoReader = new FileReader(infoFile);
                     FileReader configReader = new FileReader(configFile)) {
                    
                    ConstructInfo info = GSON.fromJson(infoReader, ConstructInfo.class);
                    ConstructConfig config = GSON.fromJson(configReader, ConstructConfig.class);

                    // Gson returns null for an empty file, so that construct is skipped without a
                    // log line.
                    if (info != null && config != null) {
                        LOADED_CONSTRUCTS.put(dir.getName(), new ConstructData(info, config));
                        System.out.println("[SmartCopper] Successfully loaded construct: " + dir.getName());
                    }
                } catch (Exception e) {
                    System.err.println("[SmartCopper] Failed to load construct in folder: " + dir.getName());
                    e.printStackTrace();
                }
            }
        }
    }
}
