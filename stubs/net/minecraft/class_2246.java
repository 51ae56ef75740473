// Stand-in for Minecraft 1.20.1 Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = reg("air", s(0).air()),
        STONE = reg("stone", pick(1.5F, 0).drops("cobblestone")),
        CHEST = reg("chest", new class_2237(axe(2.5F).nonOpaque()) { public class_2586 method_10123(class_2338 p, class_2680 s) { return new class_2595(p, s); } }),
        field_17563 = reg("composter", new class_3962(axe(0.6F).nonOpaque())),
        field_10261 = reg("pumpkin", axe(1)),
        field_10545 = reg("melon", axe(1).drops("melon_slice 3-7")),
        field_27119 = reg("copper_block", pick(3, 1)),
        field_22109 = reg("ancient_debris", pick(30, 3));
    static {
        reg("dirt", s(0.5F)); reg("cobblestone", pick(2, 0)); reg("lava", s(100).drops().fluid(class_3486.field_15518));
        crop("wheat", "wheat_seeds", "wheat", "wheat_seeds 1-4"); crop("carrots", "carrot", "carrot 1-4");
        // Beetroots get the same 0 to 7 crop age as the other crops here, while the game's
        // beetroots stop at age 3.
        crop("potatoes", "potato", "potato 1-4"); crop("beetroots", "beetroot_seeds", "beetroot", "beetroot_seeds 1-4");
        ore("coal_ore", "coal", class_3481.field_29193, 0); ore("iron_ore", "raw_iron", class_3481.field_28988, 1);
        ore("copper_ore", "raw_copper 2-5", class_3481.field_29195, 1); ore("lapis_ore", "lapis_lazuli 4-9", class_3481.field_28991, 1);
        ore("gold_ore", "raw_gold", class_3481.field_23062, 2); ore("redstone_ore", "redstone 4-5", class_3481.field_28990, 2);
        ore("diamond_ore", "diamond", class_3481.field_28989, 2); ore("emerald_ore", "emerald", class_3481.field_29194, 2);
    }

    static class_4970.class_2251 s(float hardness) { return new class_4970.class_2251().strength(hardness); }
    static class_4970.class_2251 pick(float hardness, int tier) { return s(hardness).requiresTool().tool("pickaxe", tier); }
    static class_4970.class_2251 axe(float hardness) { return s(hardness).tool("axe", 0); }
    static void crop(String id, String seed, String... drops) { reg(id, new class_2302(s(0).nonOpaque().drops(drops), seed)); }
    static void ore(String id, String drop, class_6862<class_2248> tag, int tier) { reg(id, pick(3, tier).drops(drop)).tags.add(tag); }
    static class_2248 reg(String id, class_4970.class_2251 s) { return reg(id, new class_2248(s)); }
    static class_2248 reg(String id, class_2248 b) { return class_2378.method_10230(class_7923.field_41175, new class_2960(id), b); }
}
