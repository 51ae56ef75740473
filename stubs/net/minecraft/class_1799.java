// Stand-in for Minecraft 1.20.1 ItemStack.
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    final class_1792 item;
    int count;
    class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public boolean method_7960() { return item == null || item == class_1802.AIR || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }
    public boolean method_31574(class_1792 i) { return method_7909() == i; }
    public boolean method_31573(class_6862<?> tag) { return method_7909().tags.contains(tag); }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7933(int n) { count += n; }
    public void method_7934(int n) { count -= n; }
    public int method_7914() { return method_7909().maxCount; }
    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 c = new class_1799(item, count);
        c.nbt = nbt == null ? null : nbt.copy();
        return c;
    }
    public class_1799 method_7971(int n) { class_1799 c = method_7972(); c.count = Math.min(n, count); count -= c.count; return c; }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_31574(b.method_7909()) && Objects.equals(a.nbt, b.nbt); }
    public class_2487 method_7969() { return nbt; }
    public boolean method_7985() { return nbt != null; }
    public class_2487 method_7948() { return nbt == null ? nbt = new class_2487() : nbt; }
    public boolean method_7951(class_2680 state) { return method_7909().isSuitableFor(state); }
    public float method_7924(class_2680 state) { return method_7909().getMiningSpeedMultiplier(this, state); }
    public class_2487 method_7953(class_2487 out) {
        out.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        out.method_10567("Count", (byte) count);
        if (nbt != null) out.method_10566("tag", nbt.copy());
        return out;
    }
    /**
     * An invalid id throws here; the game catches the failure and returns the empty stack instead.
     */
    public static class_1799 method_7915(class_2487 in) {
        class_1799 s = new class_1799(class_7923.field_41178.method_10223(new class_2960(in.method_10558("id"))), in.method_10571("Count"));
        if (in.method_10573("tag", 10)) s.nbt = in.getCompound("tag").copy();
        return s;
    }
    /**
     * Appends the NBT as well, whereas the game prints only the count and item.
     */
    public String toString() { return method_7947() + " " + class_7923.field_41178.method_10221(method_7909()) + (nbt == null ? "" : nbt); }
}
