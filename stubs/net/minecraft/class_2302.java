// Stand-in for Minecraft 1.20.1 CropBlock.
package net.minecraft;

import java.util.List;

public class class_2302 extends class_2248 {
    public static final class_2758 AGE = new class_2758("age", 0, 7);
    final String seed;

    public class_2302(class_2251 settings, String seed) { super(settings); this.seed = seed; }
    protected List<class_2769<?>> appendProperties() { return List.of(AGE); }
    public boolean method_9825(class_2680 s) { return s.method_11654(AGE) >= 7; }
    public void method_9826(class_1937 w, class_2338 p, class_2680 s) { w.method_8501(p, s.method_11657(AGE, Math.min(7, s.method_11654(AGE) + 2 + w.field_9229.method_43048(4)))); }
    public List<class_1799> getDroppedStacks(class_2680 s, class_3218 w) { return method_9825(s) ? super.getDroppedStacks(s, w) : stacks(List.of(seed), w); }
}
