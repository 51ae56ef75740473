// Stand-in for Fabric API ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new LinkedHashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> key) { return EVENTS.computeIfAbsent(key, k -> new Event<>(ls -> entries -> ls.forEach(l -> l.modifyEntries(entries)))); }
    // The host's part: fills class_7706.ENTRIES of each group that has an event
    public static void buildAll() {
        EVENTS.forEach((key, event) -> {
            List<class_1799> stacks = new ArrayList<>(class_7706.ENTRIES.getOrDefault(key, List.of()));
            event.invoker().modifyEntries(new FabricItemGroupEntries(stacks));
            class_7706.ENTRIES.put(key, stacks);
        });
    }

    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}
