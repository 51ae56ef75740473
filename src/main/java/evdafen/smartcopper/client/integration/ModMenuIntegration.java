/*
 * Gives Mod Menu a Cloth Config screen for editing the per-player construct limit stored in
 * SmartCopperConfig. Each call of the factory builds a new screen from the current config value.
 * Edits are written back into the shared config object through the save consumer, and
 * SmartCopperConfig.save() persists them when the screen saves.
 */
package evdafen.smartcopper.client.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

import evdafen.smartcopper.config.SmartCopperConfig;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Smart Copper Settings"));

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // The field starts from the live config value, accepts only 1 to 100, and its reset
            // restores 3.
            general.addEntry(entryBuilder.startIntField(class_2561.method_43470("Max Constructs Per Player"), SmartCopperConfig.get().maxConstructsPerPlayer)
                    .setDefaultValue(3)
                    .setMin(1)
                    .setMax(100)
                    .setSaveConsumer(newValue -> SmartCopperConfig.get().maxConstructsPerPlayer = newValue)
                    .build());

            // Persists the config object that the entry's save consumer above modifies.
            builder.setSavingRunnable(() -> SmartCopperConfig.save());

            return builder.build();
        };
    }
}
