// Stand-in for Minecraft 1.20.1 SimpleInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1277 implements class_1263 {
    final class_1799[] stacks;

    public class_1277(int size) { stacks = new class_1799[size]; Arrays.fill(stacks, class_1799.field_8037); }
    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int i) { return i >= 0 && i < stacks.length ? stacks[i] : class_1799.field_8037; }
    /**
     * Stores the stack as given, without the game's cut to the stack limit or markDirty call.
     */
    public void method_5447(int i, class_1799 stack) { stacks[i] = stack; }
    // Tops up matching stacks, then the first empty slot; returns the rest.
    public class_1799 method_5491(class_1799 stack) {
        class_1799 s = stack.method_7972();
        for (class_1799 t : stacks) if (!s.method_7960() && class_1799.method_31577(t, s)) { int n = Math.max(0, Math.min(s.method_7947(), t.method_7914() - t.method_7947())); t.method_7933(n); s.method_7934(n); }
        for (int i = 0; i < stacks.length && !s.method_7960(); i++) if (stacks[i].method_7960()) { stacks[i] = s; s = class_1799.field_8037; }
        return s;
    }
}
