// Stand-in for Minecraft's TypeFilter.
package net.minecraft;

public interface class_5575<B, T extends B> { T downcast(B obj); }
