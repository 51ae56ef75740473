// Stand-in for Minecraft 1.20.1 BlockView.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);
    class_2586 method_8321(class_2338 pos);
    static boolean collides(class_2680 s) { return !s.method_26215() && !(s.method_26204() instanceof class_2302) && !s.method_26227().method_15767(class_3486.field_15518); }
    /**
     * Samples the ray 20 times per block, and stops at any block that collides() counts as a full
     * cube, unlike the game's traversal against exact shapes.
     */
    default class_3965 method_17742(class_3959 c) {
        class_243 d = c.end.method_1020(c.start);
        int n = (int) Math.ceil(Math.sqrt(d.field_1352 * d.field_1352 + d.field_1351 * d.field_1351 + d.field_1350 * d.field_1350) * 20);
        for (int i = 0; i <= n; i++) {
            class_243 p = c.start.method_1019(d.method_1021(n == 0 ? 0 : (double) i / n));
            class_2338 b = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (collides(method_8320(b))) return new class_3965(p, b, false);
        }
        return new class_3965(c.end, class_2338.method_49637(c.end.field_1352, c.end.field_1351, c.end.field_1350), true);
    }
}
