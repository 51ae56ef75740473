// Stand-in for Cloth Config IntFieldBuilder (also the entry it builds).
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import net.minecraft.class_2561;

/**
 * setDefaultValue drops its value and build() returns this builder, whereas Cloth Config keeps the
 * default and builds a separate entry.
 */
public class IntFieldBuilder {
    public final class_2561 name;
    public final int value;
    private int min = Integer.MIN_VALUE, max = Integer.MAX_VALUE;
    private Consumer<Integer> saveConsumer = v -> {};

    public IntFieldBuilder(class_2561 name, int value) { this.name = name; this.value = value; }
    public IntFieldBuilder setDefaultValue(int v) { return this; }
    public IntFieldBuilder setMin(int v) { min = v; return this; }
    public IntFieldBuilder setMax(int v) { max = v; return this; }
    public IntFieldBuilder setSaveConsumer(Consumer<Integer> c) { saveConsumer = c; return this; }
    public IntFieldBuilder build() { return this; }
    public String error(String text) { // null when the text can be saved
        try { int v = Integer.parseInt(text.trim()); if (v >= min && v <= max) return null; } catch (NumberFormatException e) {}
        return name.getString() + ": value must be between " + min + " and " + max;
    }
    public void save(String text) { saveConsumer.accept(Integer.parseInt(text.trim())); }
}
