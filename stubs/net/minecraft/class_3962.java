// Stand-in for Minecraft 1.20.1 ComposterBlock.
package net.minecraft;

import java.util.List;

/**
 * Lacks ComposterBlock's use handling, so using items on it never composts them.
 */
public class class_3962 extends class_2248 {
    public static final class_2758 field_17565 = new class_2758("level", 0, 8);

    public class_3962(class_2251 settings) { super(settings); }
    protected List<class_2769<?>> appendProperties() { return List.of(field_17565); }
    public void onBlockAdded(class_2680 s, class_1937 w, class_2338 p, class_2680 old) { if (s.method_11654(field_17565) == 7) w.scheduleBlockTick(p, this, 20); }
    public void scheduledTick(class_2680 s, class_3218 w, class_2338 p, class_5819 r) { if (s.method_11654(field_17565) == 7) w.method_8501(p, s.method_11657(field_17565, 8)); }
}
