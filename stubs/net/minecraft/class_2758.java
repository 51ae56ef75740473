// Stand-in for Minecraft 1.20.1 IntProperty.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    /**
     * No range check; vanilla throws for min below 0 or max not above min.
     */
    class_2758(String name, int min, int max) { super(name, IntStream.rangeClosed(min, max).boxed().toList()); }
}
