// Stand-in for Minecraft 1.20.1's Element.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    default boolean method_25401(double mouseX, double mouseY, double amount) { return false; }
    default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }
    /**
     * Takes no modifiers argument, unlike Element's charTyped(char, int).
     */
    default boolean charTyped(char chr) { return false; }
    default void setFocused(boolean focused) {}
}
