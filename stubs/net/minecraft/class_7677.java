// Stand-in for Minecraft 1.20.1's ResourceMetadataSerializer.
package net.minecraft;

public interface class_7677<T> extends class_3270<T> {}
