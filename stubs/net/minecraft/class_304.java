// Stand-in for Minecraft 1.20.1's KeyBinding.
package net.minecraft;

public record class_304(int code) {
    public boolean method_1417(int keyCode, int scanCode) { return keyCode == code; }
}
