// Stand-in for Cloth Config ConfigCategory.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;

public record ConfigCategory(net.minecraft.class_2561 name, List<IntFieldBuilder> entries) {
    public ConfigCategory addEntry(IntFieldBuilder entry) { entries.add(entry); return this; }
}
