// Stand-in for Minecraft 1.20.1 ServerPlayNetworkHandler (the host passes null).
package net.minecraft;

public class class_3244 {}
