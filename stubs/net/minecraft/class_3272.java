// Stand-in for Minecraft 1.20.1's PackResourceMetadata.
package net.minecraft;

public record class_3272(class_2561 description, int format) {
    public static final class_7677<class_3272> field_14202 = new class_7677<>() {};
}
