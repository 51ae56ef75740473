// Stand-in for Minecraft 1.20.1's BlockEntityRenderer: render returns what it drew.
package net.minecraft;

public interface class_827<T extends class_2586> { String render(T blockEntity); }
