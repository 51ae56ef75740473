// Stand-in for Minecraft 1.20.1's Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 implements class_364 {
    final class_2561 title;
    protected final List<class_364> children = new ArrayList<>();
    protected class_364 focused;
    public class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) { this.title = title; }
    public void init(class_310 client, int width, int height) {
        field_22787 = client; field_22793 = client.field_1772; field_22789 = width; field_22790 = height;
        children.clear(); focused = null;
        method_25426();
    }
    protected void method_25426() {}
    protected <T extends class_364> T method_37063(T child) { children.add(child); return child; }
    public void method_25393() {}
    public boolean method_25421() { return true; }
    public void method_25419() { field_22787.method_1507(null); }
    public void method_25420(class_332 ctx) {}
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        for (class_364 c : children) if (c instanceof class_339 w && w.field_22764) w.method_25394(ctx, mouseX, mouseY, delta);
    }
    public boolean method_25402(double mouseX, double mouseY, int button) {
        class_364 hit = children.stream().filter(c -> c.method_25402(mouseX, mouseY, button)).findFirst().orElse(null);
        if (focused != null && focused != hit) focused.setFocused(false);
        if ((focused = hit) != null) hit.setFocused(true);
        return hit != null;
    }
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen without asking method_25421, as the game does; other keys go
        // only to the focused child, with no tab navigation.
        if (keyCode != 256) return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
        method_25419();
        return true;
    }
    public boolean charTyped(char chr) { return focused != null && focused.charTyped(chr); }
    /**
     * Offers the scroll to each child in turn, not only to the child under the cursor as the game
     * does.
     */
    public boolean method_25401(double mouseX, double mouseY, double amount) { return children.stream().anyMatch(c -> c.method_25401(mouseX, mouseY, amount)); }
    public List<String> look() { class_332 ctx = new class_332(field_22787); method_25394(ctx, -1, -1, 0); return ctx.lines; }
    public boolean clickLabel(String label) {
        for (class_364 c : children)
            if (c instanceof class_339 w && w.field_22764 && w.hasLabel(label)) return method_25402(w.x + w.width / 2.0, w.y + w.height / 2.0, 0);
        return false;
    }
}
