// Stand-in for Minecraft's BlockTags.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_29193 = of("coal_ores"), field_28988 = of("iron_ores"), field_23062 = of("gold_ores"),
        field_28989 = of("diamond_ores"), field_28990 = of("redstone_ores"), field_28991 = of("lapis_ores"), field_29194 = of("emerald_ores"), field_29195 = of("copper_ores");

    static class_6862<class_2248> of(String id) { return new class_6862<>("block", new class_2960(id)); }
}
