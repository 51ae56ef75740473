// Stand-in for Minecraft's ParticleType (a plain one is its own DefaultParticleType effect).
package net.minecraft;

public class class_2396<T extends class_2394> implements class_2394 {
    private final String id;
    public class_2396(String id) { this.id = "minecraft:" + id; }
    public String asString() { return id; }
}
