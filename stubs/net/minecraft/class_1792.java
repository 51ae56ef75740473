// Stand-in for Minecraft 1.20.1 Item.
package net.minecraft;

import java.util.*;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    public final Set<class_6862<?>> tags = new HashSet<>();
    final int maxCount;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }
    public class_1792 asItem() { return this; }
    public boolean isSuitableFor(class_2680 s) { return false; }
    public float getMiningSpeedMultiplier(class_1799 stack, class_2680 s) { return 1; }
    public class_1271<class_1799> method_7836(class_1937 w, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
    public void method_7851(class_1799 stack, class_1937 w, List<class_2561> tooltip, class_1836 context) {}

    public static class class_1793 {
        int maxCount = 64;
        public class_1793 maxCount(int n) { maxCount = n; return this; }
    }
}
