// Stand-in for Minecraft 1.20.1's Slot.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    public final int index, x;
    public int field_7872, id;

    public class_1735(class_1263 inventory, int index, int x, int y) { this.inventory = inventory; this.index = index; this.x = x; this.field_7872 = y; }
    public class_1799 method_7677() { return inventory.method_5438(index); }
    public void method_48931(class_1799 stack) { inventory.method_5447(index, stack); method_7668(); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public boolean method_7680(class_1799 stack) { return true; }
    public void method_7668() { inventory.method_5431(); }
    /**
     * The cap is fixed at 64 here, while the game takes it from the inventory's own per-stack
     * limit.
     */
    public int getMaxItemCount(class_1799 stack) { return Math.min(64, stack.method_7914()); }
}
