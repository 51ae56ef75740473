// Stand-in for Cloth Config ConfigBuilder and the screen it builds.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;
import net.minecraft.*;

public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title = class_2561.method_43470("");
    private Runnable saving = () -> {};
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    public ConfigBuilder setParentScreen(class_437 p) { parent = p; return this; }
    public ConfigBuilder setTitle(class_2561 t) { title = t; return this; }
    public ConfigCategory getOrCreateCategory(class_2561 name) { return categories.computeIfAbsent(name.getString(), k -> new ConfigCategory(name, new ArrayList<>())); }
    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
    public ConfigBuilder setSavingRunnable(Runnable r) { saving = r; return this; }
    /**
     * Builds one plain screen that lists every category in turn, while Cloth Config shows each
     * category on its own tab.
     */
    public class_437 build() { return new Screen(); }

    // The title; per category its name, per entry its label and a text field; Save and Cancel
    class Screen extends class_437 {
        private final Map<IntFieldBuilder, class_342> fields = new LinkedHashMap<>();
        private String error;

        Screen() { super(ConfigBuilder.this.title); }
        protected void method_25426() {
            fields.clear();
            int y = 30;
            for (ConfigCategory c : categories.values()) {
                for (IntFieldBuilder e : c.entries()) fields.put(e, method_37063(new class_342(field_22793, field_22789 / 2 + 10, y += 20, 100, 16, e.name)));
                y += 20;
            }
            fields.forEach((e, f) -> f.setText(String.valueOf(e.value)));
            button("Save", -105, b -> save());
            button("Cancel", 5, b -> method_25419());
        }
        private void button(String label, int dx, class_4185.class_4241 onPress) {
            method_37063(class_4185.method_46430(class_2561.method_43470(label), onPress).method_46434(field_22789 / 2 + dx, field_22790 - 30, 100, 20).method_46431());
        }
        private void save() { // every entry must be valid before any is saved
            for (var f : fields.entrySet()) if ((error = f.getKey().error(f.getValue().getText())) != null) return;
            fields.forEach((e, f) -> e.save(f.getText()));
            saving.run();
            method_25419();
        }
        public void method_25419() { field_22787.method_1507(parent); }
        public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
            ctx.method_25300(field_22793, title.getString(), field_22789 / 2, 10, 0xFFFFFF);
            int y = 30;
            for (ConfigCategory c : categories.values()) {
                ctx.method_51433(field_22793, c.name().getString(), 10, y, 0xFFFF55, true);
                for (IntFieldBuilder e : c.entries()) ctx.method_51433(field_22793, e.name.getString(), 20, (y += 20) + 4, 0xFFFFFF, true);
                y += 20;
            }
            if (error != null) ctx.method_25300(field_22793, error, field_22789 / 2, field_22790 - 50, 0xFF5555);
            super.method_25394(ctx, mouseX, mouseY, delta);
        }
    }
}
