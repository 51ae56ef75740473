// Stand-in for Minecraft 1.20.1 ClientWorld: plain; shows the server world's blocks and entities.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 server, long seed) { super(true, seed, server); }
    public void doRandomBlockDisplayTicks(int x, int y, int z) { for (int i = 0; i < 1334; i++) { int r = i % 2 == 0 ? 16 : 32; class_2338 p = new class_2338(x + rnd(r), y + rnd(r), z + rnd(r)); class_2680 s = method_8320(p); s.method_26204().method_9496(s, this, p, field_9229); } }
    int rnd(int r) { return field_9229.method_43048(r) - field_9229.method_43048(r); }
}
