// Stand-in for Minecraft 1.20.1 AbstractBlock.
package net.minecraft;

import java.util.*;

public abstract class class_4970 {
    public final class_2251 settings;
    /**
     * Tags are kept on the block itself here, while in Minecraft they come from the block's
     * registry entry.
     */
    public final Set<class_6862<?>> tags = new HashSet<>();

    public class_4970(class_2251 settings) { this.settings = settings; }
    public class_1269 method_9534(class_2680 s, class_1937 w, class_2338 p, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
    public class_2464 method_9604(class_2680 s) { return class_2464.MODEL; }
    public void onBlockAdded(class_2680 s, class_1937 w, class_2338 p, class_2680 old) {}
    public void scheduledTick(class_2680 s, class_3218 w, class_2338 p, class_5819 r) {}

    // tool: effective tool kind; tier: tool tier needed (0 any .. 3 diamond); drops: "id [min-max]" specs, null = own item
    public static class class_2251 {
        public float hardness;
        public boolean toolRequired, opaque = true, air;
        public String tool = "";
        public int tier;
        public List<String> drops;
        public class_3610 fluid = class_3610.EMPTY;

        public class_2251() {}
        public class_2251(class_2251 o) { hardness = o.hardness; toolRequired = o.toolRequired; opaque = o.opaque; air = o.air; tool = o.tool; tier = o.tier; fluid = o.fluid; }
        /**
         * Sets only hardness, while Minecraft's strength(float) also sets blast resistance.
         */
        public class_2251 strength(float h) { hardness = h; return this; }
        public class_2251 requiresTool() { toolRequired = true; return this; }
        public class_2251 tool(String kind, int tier) { tool = kind; this.tier = tier; return this; }
        public class_2251 nonOpaque() { opaque = false; return this; }
        public class_2251 air() { air = true; return nonOpaque(); }
        public class_2251 fluid(class_6862<?> tag) { fluid = new class_3610(tag); return nonOpaque(); }
        public class_2251 drops(String... specs) { drops = List.of(specs); return this; }
    }
}
