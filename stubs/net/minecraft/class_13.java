// Stand-in for Minecraft 1.20.1's PathNodeNavigator.
package net.minecraft;

public record class_13(class_8 nodeMaker, int range) {
    // Walks the straight line to the target (up 1 or down 3 a step) until blocked or within reach
    class_11 findPath(class_1922 world, class_1308 mob, class_2338 t, int dist) {
        class_2338 s = mob.method_24515(), c = s;
        int dx = t.method_10263() - s.method_10263(), dz = t.method_10260() - s.method_10260(), n = Math.min(Math.max(Math.abs(dx), Math.abs(dz)), range);
        // Any blocked step ends the path there; the game's navigator searches around obstacles
        // instead.
        for (int i = 1; i <= n && c.method_10262(t) > dist * dist; i++) {
            int x = s.method_10263() + Math.round((float) dx * i / n), z = s.method_10260() + Math.round((float) dz * i / n);
            Integer y = walkY(world, x, c.method_10264(), z);
            if (y == null) break;
            c = new class_2338(x, y, z);
        }
        boolean reaches = c.method_10262(t) <= dist * dist;
        return c == s && !reaches ? null : new class_11(c, reaches);
    }

    Integer walkY(class_1922 world, int x, int y, int z) {
        for (int dy : new int[] {0, 1, -1, -2, -3}) if (nodeMaker.method_17(world, x, y + dy, z) == class_7.field_12) return y + dy;
        return null;
    }
}
