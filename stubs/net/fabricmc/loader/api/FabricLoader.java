// Stand-in for Fabric Loader FabricLoader.
package net.fabricmc.loader.api;

import java.net.*;
import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
    private static FabricLoader instance;
    private final Path gameDir;
    private final List<ModContainer> mods = new ArrayList<>();

    // The launcher's part: the game dir, and a mod per fabric.mod.json on the class path (in a folder, or in a jar opened as a zip)
    public static void init(Path gameDir) {
        try {
            instance = new FabricLoader(gameDir.toAbsolutePath().normalize());
            Files.createDirectories(instance.getConfigDir());
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                String s = url.toString();
                instance.mods.add(new ModContainer(s.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(URI.create(s.substring(4, s.indexOf("!/"))))).getPath("/") : Path.of(url.toURI()).getParent()));
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    private FabricLoader(Path gameDir) { this.gameDir = gameDir; }
    public static FabricLoader getInstance() { return instance; }
    public Path getGameDir() { return gameDir; }
    public Path getConfigDir() { return gameDir.resolve("config"); }
    public List<ModContainer> getAllMods() { return mods; }
    public Optional<ModContainer> getModContainer(String id) { return mods.stream().filter(m -> m.id.equals(id)).findFirst(); }
    /**
     * Makes a new instance of each listed class on every call, where Fabric Loader creates each
     * entrypoint once and hands back the same object.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        try { for (ModContainer m : mods) for (String c : m.entrypoints(key)) out.add(type.cast(Class.forName(c).getDeclaredConstructor().newInstance())); }
        catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return out;
    }
}
