// Stand-in for GeckoLib 4's GeckoLibCache: at the client's resource load it parses every geo/ and animations/ .json
// that the packs list; renderers look their model and animations up here.
package software.bernie.geckolib.cache;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;

public final class GeckoLibCache {
    private static final Map<class_2960, JsonObject> MODELS = new HashMap<>(), ANIMATIONS = new HashMap<>();

    public static Map<class_2960, JsonObject> getBakedModels() { return MODELS; }
    public static Map<class_2960, JsonObject> getBakedAnimations() { return ANIMATIONS; }

    public static void reload(class_3300 rm) { load(rm, "geo", MODELS); load(rm, "animations", ANIMATIONS); }

    private static void load(class_3300 rm, String prefix, Map<class_2960, JsonObject> into) {
        into.clear();
        rm.findResources(prefix, id -> id.method_12832().endsWith(".json")).forEach((id, s) -> {
            try (Reader r = new InputStreamReader(s.get())) { into.put(id, JsonParser.parseReader(r).getAsJsonObject()); }
            catch (Exception e) { Main.print("[error]", "GeckoLib: " + id + ": " + e); }
        });
    }
}
