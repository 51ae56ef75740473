// Stand-in for Minecraft's NbtList.
package net.minecraft;

/**
 * Elements of mixed types are accepted here; the game's list rejects them.
 */
public class class_2499 extends java.util.ArrayList<class_2520> implements class_2520 {
    public byte getType() { return 9; }
    public class_2487 method_10602(int i) { return i >= 0 && i < size() && get(i) instanceof class_2487 c ? c : new class_2487(); }
    public class_2499 copy() { class_2499 l = new class_2499(); forEach(e -> l.add(e.copy())); return l; }
    public String toString() { return "[" + String.join(",", stream().map(Object::toString).toList()) + "]"; }
}
