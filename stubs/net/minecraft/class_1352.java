// Stand-in for Minecraft 1.20.1's Goal.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public abstract class class_1352 {
    public enum class_4134 { field_18405, field_18406, JUMP, TARGET }
    final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);
    public abstract boolean method_6264();
    public boolean method_6266() { return method_6264(); }
    public void method_6269() {}
    public void method_6270() {}
    public void method_6268() {}
    public void method_6265(EnumSet<class_4134> c) { controls.clear(); controls.addAll(c); }
    static <T> T nearest(class_1308 mob, Class<T> c, double r, Predicate<? super T> p) {
        T best = null;
        for (class_1297 e : mob.method_37908().getEntities()) if (e != mob && c.isInstance(e) && e.isAlive() && mob.method_5858(e) <= r * r && p.test(c.cast(e))) { best = c.cast(e); r = Math.sqrt(mob.method_5858(e)); }
        return best;
    }
}
