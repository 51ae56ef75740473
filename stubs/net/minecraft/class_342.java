// Stand-in for Minecraft 1.20.1's TextFieldWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    private Consumer<String> listener = s -> {};

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }
    public void method_1863(Consumer<String> listener) { this.listener = listener; }
    public String getText() { return text; }
    public void setText(String s) { text = s.length() > 32 ? s.substring(0, 32) : s; listener.accept(text); }
    public boolean charTyped(char chr) {
        if (field_22764 && focused && chr >= ' ' && chr != 127) setText(text + chr);
        return field_22764 && focused;
    }
    /**
     * Only backspace is handled, removing the last character, while the game's field also handles
     * arrows, delete, selection and the clipboard.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!field_22764 || !focused || keyCode != 259) return false;
        if (!text.isEmpty()) setText(text.substring(0, text.length() - 1));
        return true;
    }
    public void method_25394(class_332 ctx, int mx, int my, float delta) { ctx.add("field [" + message.getString() + "] \"" + text + "\"" + (focused ? " (focused)" : "") + " at " + x + "," + y); }
}
