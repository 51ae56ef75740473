// Stand-in for Minecraft 1.20.1's ResourcePackManager.
package net.minecraft;

import java.util.*;

public class class_3283 {
    private final Set<class_3285> field_14227;
    private final Map<String, class_3288> profiles = new LinkedHashMap<>();

    public class_3283(class_3285... providers) { field_14227 = Collections.unmodifiableSet(new LinkedHashSet<>(List.of(providers))); }

    /**
     * All found profiles get opened later; vanilla opens only enabled ones.
     */
    public void method_14445() { profiles.clear(); for (class_3285 provider : field_14227) provider.method_14453(p -> profiles.put(p.name(), p)); }

    // TOP-inserted profiles first
    public List<class_3262> createResourcePacks() { return profiles.values().stream().sorted(Comparator.comparing(class_3288::position)).map(p -> p.factory().open(p.name())).toList(); }
}
