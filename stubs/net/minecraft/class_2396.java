// Stand-in for Minecraft's ParticleType (a plain one is its own DefaultParticleType effect).
package net.minecraft;

public record class_2396<T extends class_2394>(String id) implements class_2394 { public String asString() { return "minecraft:" + id; } }
