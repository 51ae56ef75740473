// Stand-in for Minecraft 1.20.1's KeyBinding.
package net.minecraft;

public class class_304 {
    public int code;
    public class_304(int code) { this.code = code; }
    public boolean method_1417(int keyCode, int scanCode) { return keyCode == code; }
}
