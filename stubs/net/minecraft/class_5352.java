// Stand-in for Minecraft 1.20.1's ResourcePackSource.
package net.minecraft;

public class class_5352 { public static final class_5352 field_25348 = new class_5352(); }
