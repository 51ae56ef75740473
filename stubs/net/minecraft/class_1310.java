// Stand-in for Minecraft 1.20.1 EntityGroup.
package net.minecraft;

public class class_1310 { public static final class_1310 DEFAULT = new class_1310(); }
