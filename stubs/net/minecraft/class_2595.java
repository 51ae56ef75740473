// Stand-in for Minecraft 1.20.1 ChestBlockEntity.
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
    final class_1277 inv = new class_1277(27);
    final class_1799[] saved = new class_1799[27];
    boolean dirty = true;

    public class_2595(class_2338 p, class_2680 s) { super(class_2591.CHEST, p, s); }
    public int method_5439() { return 27; }
    public class_1799 method_5438(int i) { return inv.method_5438(i); }
    public void method_5447(int i, class_1799 stack) { inv.method_5447(i, stack); method_5431(); }
    public void method_5431() { dirty = true; }
    // The chunk's save and load: a chest marked changed writes its stacks, then it reads what was last written
    public void reload() {
        for (int i = 0; i < 27; i++) { if (dirty) saved[i] = inv.method_5438(i).method_7972(); inv.method_5447(i, saved[i].method_7972()); }
        dirty = false;
    }
}
