// Stand-in for Minecraft 1.20.1 PlayerInventory: 36 slots, 0-8 the hotbar.
package net.minecraft;

/**
 * Holds only the 36 main slots, whereas the game adds armor and offhand slots and reports a size
 * of 41.
 */
public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    public final class_2371<class_1799> main = class_2371.ofSize(36, class_1799.field_8037);
    public int selectedSlot;
    public class_1661(class_1657 p) { field_7546 = p; }
    public int method_5439() { return 36; }
    public class_1799 method_5438(int i) { return main.get(i); }
    public void method_5447(int i, class_1799 s) { main.set(i, s); }
    public boolean insertStack(class_1799 s) {
        for (class_1799 o : main) if (!o.method_7960() && class_1799.method_31577(o, s)) { int n = Math.min(s.method_7947(), o.method_7914() - o.method_7947()); o.method_7933(n); s.method_7934(n); }
        for (int i = 0; i < 36 && !s.method_7960(); i++) if (main.get(i).method_7960()) main.set(i, s.method_7971(s.method_7914()));
        return s.method_7960();
    }
}
