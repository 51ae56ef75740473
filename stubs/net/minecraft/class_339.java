// Stand-in for Minecraft 1.20.1's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364 {
    public int x, y, width, height;
    public boolean field_22764 = true, focused;
    protected final class_2561 message;
    protected class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
    String tip() { return tooltip == null ? null : tooltip.text.getString(); }
    public boolean hasLabel(String s) { return s.equals(message.getString()) || s.equals(tip()); }
    /**
     * Plays no click sound and has no inactive state, unlike the game's widget.
     */
    public boolean method_25402(double mx, double my, int button) { boolean hit = button == 0 && field_22764 && mx >= x && my >= y && mx < x + width && my < y + height; if (hit) onClick(); return hit; }
    public void onClick() {}
    public boolean method_25370() { return focused; }
    public void setFocused(boolean focused) { this.focused = focused; }
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        ctx.add("[" + message.getString() + "]" + (tip() == null || tip().equals(message.getString()) ? "" : " (" + tip() + ")") + " at " + x + "," + y);
    }
}
