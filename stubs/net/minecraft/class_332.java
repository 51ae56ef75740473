// Stand-in for Minecraft 1.20.1's DrawContext: records what is drawn for the console's look.
package net.minecraft;

import java.util.*;

public class class_332 {
    public final List<String> lines = new ArrayList<>();
    private final class_310 client;

    public class_332(class_310 client) { this.client = client; }
    public void add(String line) { lines.add(line); }
    static String item(class_1799 s) { return class_7923.field_41178.method_10221(s.method_7909()) + " x" + s.method_7947(); }
    private void text(String s, int x, int y) { add("text \"" + s + "\" at " + x + "," + y); }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color)); }
    public int method_51433(class_327 tr, String s, int x, int y, int color, boolean shadow) { text(s, x, y); return x + tr.method_1727(s); }
    public void method_25300(class_327 tr, String s, int cx, int y, int color) { text(s, cx - tr.method_1727(s) / 2, y); }
    public void method_35719(class_327 tr, class_5481 t, int cx, int y, int color) { method_25300(tr, t.asString(), cx, y, color); }
    public void method_25302(class_2960 id, int x, int y, int u, int v, int w, int h) {
        add("texture " + id + " uv " + u + "," + v + " " + w + "x" + h + " at " + x + "," + y + (client.resourceManager.find(id) != null ? "" : " (missing)"));
    }
    public void method_51427(class_1799 stack, int x, int y) { if (!stack.method_7960()) add("item " + item(stack) + " at " + x + "," + y); }
    /**
     * Only the item is recorded; the position and text renderer are ignored, unlike vanilla, which
     * draws the tooltip at x,y.
     */
    public void method_51446(class_327 tr, class_1799 stack, int x, int y) { add("tooltip " + item(stack)); }
}
