// Stand-in for Minecraft 1.20.1's Path.
package net.minecraft;

public record class_11(class_2338 end, boolean reaches) { public boolean method_21655() { return reaches; } }
