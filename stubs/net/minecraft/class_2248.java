// Stand-in for Minecraft 1.20.1 Block.
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public class class_2248 extends class_4970 implements class_1935 {
    static final List<class_2680> STATE_IDS = new ArrayList<>();
    final class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>();
        for (class_2769<?> p : appendProperties()) m.put(p, p.values.get(0));
        defaultState = new class_2680(this, m);
    }
    protected List<class_2769<?>> appendProperties() { return List.of(); }
    public class_2680 method_9564() { return defaultState; }
    public class_5250 method_9518() { return class_2561.method_43470(Arrays.stream(class_7923.field_41175.method_10221(this).method_12832().split("_")).map(w -> w.substring(0, 1).toUpperCase() + w.substring(1)).collect(Collectors.joining(" "))); }
    public class_1792 asItem() { return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.AIR); }
    public boolean method_9579(class_2680 s, class_1922 w, class_2338 p) { return !settings.opaque; }
    public void method_9496(class_2680 s, class_1937 w, class_2338 p, class_5819 r) {}
    /**
     * A state is numbered by the order in which it is first asked for, so ids can differ between
     * runs, unlike the game's fixed state ids.
     */
    public static int method_9507(class_2680 s) { if (!STATE_IDS.contains(s)) STATE_IDS.add(s); return STATE_IDS.indexOf(s); }
    /**
     * Ignores the block entity, the entity and the tool, so enchantments on the tool never change
     * drops, unlike the game's loot tables.
     */
    public static List<class_1799> method_9609(class_2680 s, class_3218 w, class_2338 p, class_2586 be, class_1297 e, class_1799 tool) { return s.method_26204().getDroppedStacks(s, w); }
    public List<class_1799> getDroppedStacks(class_2680 s, class_3218 w) { return settings.drops != null ? stacks(settings.drops, w) : asItem() == class_1802.AIR ? List.of() : List.of(new class_1799(this)); }
    static List<class_1799> stacks(List<String> specs, class_3218 w) {
        List<class_1799> out = new ArrayList<>();
        for (String spec : specs) {
            String[] p = spec.split("[ -]");
            int min = p.length > 1 ? Integer.parseInt(p[1]) : 1, max = p.length > 2 ? Integer.parseInt(p[2]) : min;
            out.add(new class_1799(class_7923.field_41178.method_10223(new class_2960(p[0])), min + (w == null ? 0 : w.field_9229.method_43048(max - min + 1))));
        }
        return out;
    }
}
