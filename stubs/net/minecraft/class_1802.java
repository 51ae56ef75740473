// Stand-in for Minecraft 1.20.1 Items.
package net.minecraft;

public class class_1802 {
    /**
     * Only these items and the block items exist here, and only seed() adds a tag, while the game
     * registers every vanilla item and loads tags from data.
     */
    public static final class_1792 AIR = blockItems(), field_17518 = class_2246.field_10261.asItem(), field_17522 = class_2246.field_10545.asItem(),
        field_8725 = item("redstone"), field_27022 = item("copper_ingot"), field_8324 = item("bone_meal"), field_8861 = item("wheat"),
        field_8635 = item("poisonous_potato"), field_8186 = item("beetroot"), field_8497 = item("melon_slice"), field_8317 = seed("wheat_seeds"),
        field_8179 = seed("carrot"), field_8567 = seed("potato"), field_8309 = seed("beetroot_seeds"), IRON_SWORD = reg("iron_sword", new class_1829(5, st()));
    static {
        for (String id : "coal raw_iron raw_copper raw_gold lapis_lazuli diamond emerald".split(" ")) item(id);
        reg("wooden_pickaxe", new class_1810(1, 0, 2, st())); reg("stone_pickaxe", new class_1810(2, 1, 4, st()));
        reg("iron_pickaxe", new class_1810(3, 2, 6, st())); reg("diamond_pickaxe", new class_1810(4, 3, 8, st()));
        reg("netherite_pickaxe", new class_1810(5, 4, 9, st())); reg("iron_axe", new class_1743(8, 2, 6, st()));
        reg("diamond_sword", new class_1829(6, st())); reg("bow", new class_1753(st())); reg("trident", new class_1835(st()));
    }

    // Fills the vanilla registries.
    public static void bootstrap() { class_2591.CHEST.getClass(); }
    // A block item for each vanilla block but fluids and crops.
    static class_1792 blockItems() {
        class_2248 air = class_2246.AIR;
        for (class_2248 b : class_7923.field_41175) {
            class_2960 id = class_7923.field_41175.method_10221(b);
            if (id.method_12836().equals("minecraft") && b.settings.fluid.isEmpty() && !(b instanceof class_2302)) reg(id.method_12832(), new class_1747(b, st()));
        }
        return air.asItem();
    }
    static class_1792.class_1793 st() { return new class_1792.class_1793(); }
    static class_1792 item(String id) { return reg(id, new class_1792(st())); }
    static class_1792 seed(String id) { class_1792 i = item(id); i.tags.add(class_3489.field_44591); return i; }
    static class_1792 reg(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item); }
}
