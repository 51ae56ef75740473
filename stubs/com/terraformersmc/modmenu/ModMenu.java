// Stand-in for Mod Menu: the "configure" button that the console's `modmenu` presses.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class ModMenu {
    public static void openConfigScreen() {
        class_310 client = class_310.method_1551();
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
            if (screen != null) { client.method_1507(screen); return; }
        }
        net.minecraft.client.main.Main.print("[error]", "no mod has a config screen");
    }
}
