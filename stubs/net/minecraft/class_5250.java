// Stand-in for Minecraft's MutableText.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    private final String text;
    private final List<class_2561> siblings = new ArrayList<>();
    public final List<class_124> formatting = new ArrayList<>();

    public class_5250(String text) { this.text = text; }
    public class_5250 method_10852(class_2561 t) { siblings.add(t); return this; }
    public class_5250 method_27692(class_124 f) { if (f.color) formatting.removeIf(g -> g.color); formatting.remove(f); formatting.add(f); return this; }
    public class_5250 method_27695(class_124... fs) { for (class_124 f : fs) method_27692(f); return this; }
    public String getString() { StringBuilder b = new StringBuilder(text); siblings.forEach(s -> b.append(s.getString())); return b.toString(); }
    /**
     * Gives the plain string, where MutableText's toString prints a debug form with its style and
     * siblings.
     */
    public String toString() { return getString(); }
}
