// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1065(true), field_1080(true), field_1063(true), field_1061(true), field_1056(false);

    final boolean color;

    class_124(boolean color) { this.color = color; }
}
