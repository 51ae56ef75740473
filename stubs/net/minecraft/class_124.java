// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1065, field_1080, field_1063, field_1061, field_1056;

    final boolean color = ordinal() < 4; // field_1056 (italic) is no color
}
