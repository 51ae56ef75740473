// Stand-in for Minecraft 1.20.1's ResourceManager: the client's packs in lookup order (top first).
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.fabricmc.loader.api.*;
import software.bernie.geckolib.cache.GeckoLibCache;

public record class_3300(List<class_3262> packs) {
    public class_7367<InputStream> find(class_2960 id) { return packs.stream().map(p -> p.method_14405(class_3264.field_14188, id)).filter(Objects::nonNull).findFirst().orElse(null); }
    public InputStream open(class_2960 id) throws IOException { class_7367<InputStream> s = find(id); return s == null ? null : s.get(); }

    // findResources: what each pack lists under prefix/ in every namespace, a higher pack's file over a lower one's
    public Map<class_2960, class_7367<InputStream>> findResources(String prefix, Predicate<class_2960> filter) {
        Map<class_2960, class_7367<InputStream>> out = new LinkedHashMap<>();
        for (String ns : namespaces()) for (int i = packs.size(); i-- > 0; ) packs.get(i).method_14408(class_3264.field_14188, ns, prefix, (id, s) -> { if (filter.test(id)) out.put(id, s); });
        return out;
    }

    public Set<String> namespaces() { Set<String> out = new LinkedHashSet<>(); for (class_3262 pack : packs) out.addAll(pack.method_14406(class_3264.field_14188)); return out; }

    public static void loadClient(class_310 client) {
        class_3283 manager = new class_3283(adder -> {
            // Only mod roots become packs here; no vanilla default pack is added to the list.
            for (ModContainer mod : FabricLoader.getInstance().getAllMods()) for (Path root : mod.getRootPaths()) {
                class_3288 p = class_3288.method_45275("mod:" + root, null, true, n -> new ModPack(n, root.resolve("assets")), class_3264.field_14188, class_3288.class_3289.field_14281, class_5352.field_25348);
                if (p != null) adder.accept(p);
            }
        });
        manager.method_14445();
        client.resourceManager = new class_3300(manager.createResourcePacks());
        class_1144.load(client.resourceManager);
        GeckoLibCache.reload(client.resourceManager); // GeckoLib's reload listener
    }

    // A mod container's assets/ folder
    record ModPack(String name, Path assets) implements class_3262 {
        public class_7367<InputStream> method_14405(class_3264 t, class_2960 id) {
            Path p = assets.resolve(id.method_12836()).resolve(id.method_12832());
            return Files.isRegularFile(p) ? () -> Files.newInputStream(p) : null;
        }
        public void method_14408(class_3264 t, String ns, String prefix, class_7664 out) {
            Path root = assets.resolve(ns);
            try (Stream<Path> s = Files.walk(root.resolve(prefix))) { s.filter(Files::isRegularFile).forEach(p -> out.accept(new class_2960(ns, root.relativize(p).toString().replace('\\', '/')), () -> Files.newInputStream(p))); } catch (IOException ignored) {}
        }
        /**
         * Every directory under assets counts as a namespace here; vanilla skips names that are
         * not valid namespaces.
         */
        public Set<String> method_14406(class_3264 t) {
            Set<String> out = new TreeSet<>();
            try (DirectoryStream<Path> s = Files.newDirectoryStream(assets, Files::isDirectory)) { for (Path p : s) out.add(p.getFileName().toString()); } catch (IOException ignored) {}
            return out;
        }
        /**
         * pack.mcmeta is never read: every mod pack reports format 15 with a null description, and
         * other readers get null.
         */
        @SuppressWarnings("unchecked")
        public <T> T method_14407(class_3270<T> r) { return r == class_3272.field_14202 ? (T) new class_3272(null, 15) : null; }
        public String method_14409() { return name; }
    }
}
