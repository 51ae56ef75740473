// Stand-in for Minecraft 1.20.1 Property.
package net.minecraft;

import java.util.*;

public class class_2769<T extends Comparable<T>> {
    public final String name;
    public final List<T> values;

    class_2769(String name, List<T> values) { this.name = name; this.values = values; }
    /**
     * Matches by toString, so 07 gives empty here; vanilla's IntProperty parses it as 7.
     */
    public Optional<T> parse(String s) { return values.stream().filter(v -> v.toString().equals(s)).findFirst(); }
}
