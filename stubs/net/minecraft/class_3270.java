// Stand-in for Minecraft 1.20.1's ResourceMetadataReader.
package net.minecraft;

public interface class_3270<T> {}
