// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

import java.util.*;

public class class_7706 {
    public static final class_5321 field_40195 = class_5321.of("item_group", "building_blocks"), field_41060 = class_5321.of("item_group", "tools_and_utilities");
    public static final Map<class_5321<?>, List<class_1799>> ENTRIES = new LinkedHashMap<>();
}
