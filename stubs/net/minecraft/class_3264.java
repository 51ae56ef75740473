// Stand-in for Minecraft 1.20.1's ResourceType.
package net.minecraft;

/**
 * Only this type exists here, while the game also has a server data type.
 */
public enum class_3264 { field_14188 }
