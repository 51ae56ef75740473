// Stand-in for Minecraft 1.20.1 BlockHitResult.
package net.minecraft;

/**
 * Has no hit side or inside flag, unlike BlockHitResult.
 */
public class class_3965 extends class_239 {
    final class_2338 blockPos;
    final boolean missed;
    public class_3965(class_243 p, class_2338 b, boolean missed) { super(p); blockPos = b; this.missed = missed; }
    public class_2338 method_17777() { return blockPos; }
    public class_240 method_17783() { return missed ? class_240.field_1333 : class_240.BLOCK; }
}
