// Stand-in for Minecraft 1.20.1 ServerPlayNetworkHandler: plain, nothing the mod calls (the host passes null).
package net.minecraft;

public class class_3244 {}
