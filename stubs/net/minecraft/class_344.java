// Stand-in for Minecraft 1.20.1's TexturedButtonWidget.
package net.minecraft;

public class class_344 extends class_4185 {
    private final class_2960 texture;
    private final int u, v;

    /**
     * The hover offset and the texture size are ignored, so hovering never shifts the drawn row.
     */
    public class_344(int x, int y, int width, int height, int u, int v, int hoveredVOffset, class_2960 texture,
                     int textureWidth, int textureHeight, class_4241 onPress, class_2561 message) {
        super(x, y, width, height, message, onPress);
        this.u = u; this.v = v; this.texture = texture;
    }
    public void method_25394(class_332 ctx, int mx, int my, float delta) { ctx.method_25302(texture, x, y, u, v, width, height); super.method_25394(ctx, mx, my, delta); }
}
