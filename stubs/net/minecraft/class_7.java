// Stand-in for Minecraft 1.20.1's PathNodeType.
package net.minecraft;

public enum class_7 { field_22, OPEN, field_12, LAVA }
