// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_5250 method_43470(String s) { return new class_5250(s); }
    static class_5250 method_43473() { return new class_5250(""); }
}
