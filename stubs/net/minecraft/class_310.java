// Stand-in for Minecraft 1.20.1's MinecraftClient.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_1657 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public class_3300 resourceManager;

    public class_310() {
        instance = this;
        for (ClientModInitializer init : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) init.onInitializeClient();
        class_3300.loadClient(this);
    }
    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        if (field_1755 instanceof class_465<?> old && old.server != null && field_1724.field_7512 == old.server) {
            old.server.method_7595(field_1724);
            field_1724.field_7512 = null;
        }
        field_1755 = screen;
        // Every screen is laid out for a fixed 427 by 240 size here, where the game uses the
        // scaled window size.
        if (screen != null) screen.init(this, 427, 240);
    }
    public void tick() { if (field_1755 != null) field_1755.method_25393(); }
}
