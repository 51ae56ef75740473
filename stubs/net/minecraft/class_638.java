// Stand-in for Minecraft 1.20.1 ClientWorld: shows the server world's blocks and entities.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 server, long seed) { super(true, seed, server); }
    static boolean handling; // the client is handling a packet through the player both sides share
    // The client's own copy of an entity, as its spawn packet makes it (players are shared)
    public class_1297 method_8469(int id) {
        // Builds a fresh copy on every call; the game keeps one entity per id.
        class_1297 e = super.method_8469(id), c = e == null || e instanceof class_1657 ? e : e.getType().method_5883(this);
        if (c != e) { c.method_5651(e.method_5647(new class_2487())); c.method_5838(id); class_1297.nextId--; }
        return c;
    }
    public void doRandomBlockDisplayTicks(int x, int y, int z) { for (int i = 0; i < 1334; i++) { int r = i % 2 == 0 ? 16 : 32; class_2338 p = new class_2338(x + rnd(r), y + rnd(r), z + rnd(r)); class_2680 s = method_8320(p); s.method_26204().method_9496(s, this, p, field_9229); } }
    int rnd(int r) { return field_9229.method_43048(r) - field_9229.method_43048(r); }
}
