// Stand-in for Minecraft 1.20.1's LandPathNodeMaker.
package net.minecraft;

/**
 * Returns one of only four node types, whereas the game has many more.
 */
public class class_14 extends class_8 {
    public class_7 method_17(class_1922 world, int x, int y, int z) {
        class_2338 p = new class_2338(x, y, z);
        class_2680 s = world.method_8320(p);
        return s.method_26227().method_15767(class_3486.field_15518) ? class_7.LAVA : class_1922.collides(s) ? class_7.field_22
            : class_1922.collides(world.method_8320(p.method_10074())) ? class_7.field_12 : class_7.OPEN;
    }
}
