// Stand-in for Minecraft 1.20.1's SoundManager: sounds.json of every namespace, played sounds printed.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.main.Main;

public class class_1144 {
    private static final Map<String, List<class_2960>> SOUNDS = new HashMap<>();
    private static class_3300 resources;

    public static void load(class_3300 rm) {
        SOUNDS.clear(); resources = rm;
        for (String ns : rm.namespaces()) for (class_3262 pack : rm.packs()) {
            class_7367<InputStream> s = pack.method_14405(class_3264.field_14188, new class_2960(ns, "sounds.json"));
            if (s != null) try (Reader r = new InputStreamReader(s.get())) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                    // Every pack's entries are appended, unlike the game, which honours the
                    // replace flag of sounds.json and resolves names of type event to other
                    // sounds.
                    List<class_2960> files = SOUNDS.computeIfAbsent(ns + ":" + e.getKey(), k -> new ArrayList<>());
                    for (JsonElement f : e.getValue().getAsJsonObject().getAsJsonArray("sounds")) {
                        String n = f.isJsonObject() ? f.getAsJsonObject().get("name").getAsString() : f.getAsString();
                        files.add(new class_2960(n.contains(":") ? n : ns + ":" + n));
                    }
                }
            } catch (Exception ex) { Main.print("[error]", ns + ":sounds.json in " + pack.method_14409() + ": " + ex); }
        }
    }

    public static void play(class_3414 sound, double x, double y, double z, float volume, float pitch) {
        class_2960 id = sound.method_14833();
        List<class_2960> files = SOUNDS.get(id.toString());
        StringJoiner out = new StringJoiner(", ", " -> [", "]");
        if (files != null) for (class_2960 f : files) {
            class_2960 file = new class_2960(f.method_12836(), "sounds/" + f.method_12832() + ".ogg");
            out.add(file + (resources != null && resources.find(file) != null ? "" : " (missing)"));
        }
        Main.print("[sound]", id + (files == null ? " (no sounds.json entry)" : out.toString()) + String.format(" at %.1f %.1f %.1f volume %.1f pitch %.2f", x, y, z, volume, pitch));
    }
}
