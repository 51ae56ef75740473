// Stand-in for Minecraft 1.20.1's GoalSelector.
package net.minecraft;

import java.util.*;

/**
 * A running goal can always be replaced by one with a lower priority number, whereas the game
 * first asks whether the running goal can stop.
 */
public class class_1355 {
    private record Entry(int priority, class_1352 goal) {}
    private final List<Entry> goals = new ArrayList<>();
    private final Set<Entry> running = new HashSet<>();
    private final Map<class_1352.class_4134, Entry> byControl = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); }

    public void tick() {
        for (Entry e : goals) if (running.contains(e) && !e.goal.method_6266()) stop(e);
        for (Entry e : goals) {
            if (running.contains(e) || !e.goal.controls.stream().allMatch(c -> !byControl.containsKey(c) || e.priority < byControl.get(c).priority) || !e.goal.method_6264()) continue;
            for (class_1352.class_4134 c : e.goal.controls) { Entry o = byControl.put(c, e); if (o != null) stop(o); }
            running.add(e); e.goal.method_6269();
        }
        for (Entry e : goals) if (running.contains(e)) e.goal.method_6268();
    }

    private void stop(Entry e) { running.remove(e); byControl.values().removeIf(e::equals); e.goal.method_6270(); }
}
