// Stand-in for Minecraft 1.20.1's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_4264 {
    protected final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) { super(x, y, width, height, message); this.onPress = onPress; }
    public void onClick() { onPress.onPress(this); }
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    public interface class_4241 { void onPress(class_4185 button); }

    public static class class_7840 {
        private final class_4185 b;
        class_7840(class_2561 message, class_4241 onPress) { b = new class_4185(0, 0, 150, 20, message, onPress); }
        public class_7840 method_46434(int x, int y, int width, int height) { b.x = x; b.y = y; b.width = width; b.height = height; return this; }
        public class_7840 method_46436(class_7919 tooltip) { b.method_47400(tooltip); return this; }
        /**
         * Returns the same button on every call, whereas ButtonWidget.Builder's build makes a new
         * one.
         */
        public class_4185 method_46431() { return b; }
    }
}
