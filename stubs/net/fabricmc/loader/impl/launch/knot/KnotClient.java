// Stand-in for Fabric Loader KnotClient, the class the launcher starts.
package net.fabricmc.loader.impl.launch.knot;

import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;

public class KnotClient {
    public static void main(String[] args) throws Exception {
        String dir = "run";
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--gameDir")) dir = args[i + 1];
        FabricLoader.init(Path.of(dir));
        net.minecraft.client.main.Main.main(args);
    }
}
