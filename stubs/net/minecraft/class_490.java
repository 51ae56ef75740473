// Stand-in for Minecraft 1.20.1's InventoryScreen.
package net.minecraft;

public class class_490 {
    /**
     * Records a text line instead of drawing, and the mouse position is ignored, unlike Minecraft,
     * where the entity turns toward it.
     */
    public static void method_2486(class_332 ctx, int x, int y, int size, float mouseX, float mouseY, class_1309 entity) { ctx.add("entity at " + x + "," + y + " size " + size + ": " + class_898.draw(entity)); }
}
