// Stand-in for Cloth Config ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;

public class ConfigEntryBuilder {
    public IntFieldBuilder startIntField(net.minecraft.class_2561 name, int value) { return new IntFieldBuilder(name, value); }
}
