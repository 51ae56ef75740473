// Stand-in for Minecraft 1.20.1 ItemScatterer.
package net.minecraft;

/**
 * Whole stacks land at the block center, whereas the game scatters random pieces.
 */
public class class_1264 {
    public static void method_5451(class_1937 w, class_2338 p, class_1263 inv) { for (int i = 0; i < inv.method_5439(); i++) spawn(w, p, inv.method_5438(i)); }
    static void spawn(class_1937 w, class_2338 p, class_1799 s) { if (!s.method_7960()) w.method_8649(new class_1542(w, p.method_10263() + .5, p.method_10264() + .5, p.method_10260() + .5, s.method_7971(s.method_7947()))); }
}
