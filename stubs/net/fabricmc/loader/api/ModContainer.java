// Stand-in for Fabric Loader ModContainer.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;

public class ModContainer {
    private final Path root;
    private final JsonObject json;
    final String id;

    ModContainer(Path root) throws Exception {
        this.root = root;
        json = JsonParser.parseString(Files.readString(root.resolve("fabric.mod.json"))).getAsJsonObject();
        id = json.get("id").getAsString();
    }
    public List<Path> getRootPaths() { return List.of(root); }
    List<String> entrypoints(String key) {
        JsonObject eps = json.getAsJsonObject("entrypoints");
        // Takes only class-name strings; the object form fabric.mod.json allows throws here.
        return eps == null || !eps.has(key) ? List.of() : eps.getAsJsonArray(key).asList().stream().map(JsonElement::getAsString).toList();
    }
}
