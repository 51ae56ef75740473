// Stand-in for Minecraft's ItemTags.
package net.minecraft;

public class class_3489 { public static final class_6862<class_1792> field_44591 = new class_6862<>("item", new class_2960("villager_plantable_seeds")); }
