// Stand-in for Minecraft 1.20.1's ScreenHandler.
package net.minecraft;

/**
 * onSlotClick ignores the button, so a right click never takes half or places one, and it handles
 * none of the game's swap, clone, throw, drag or pick-up-all clicks. method_7595 drops the cursor
 * stack as an entity, where the game first offers it to the player's inventory.
 */
public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.of();
    private final class_3917<?> type;
    public class_1799 cursor = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
    public class_3917<?> getType() { return type; }
    public abstract boolean method_7597(class_1657 player);
    public abstract class_1799 method_7601(class_1657 player, int slot);
    protected static void method_17359(class_1263 inv, int size) { if (inv.method_5439() < size) throw new IllegalArgumentException("Container size " + inv.method_5439() + " < " + size); }
    protected class_1735 method_7621(class_1735 slot) { slot.id = field_7761.size(); field_7761.add(slot); return slot; }
    public void method_7595(class_1657 player) { if (!cursor.method_7960()) player.method_5775(cursor); cursor = class_1799.field_8037; }

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++)
            for (int i = fromLast ? end - 1 : start; !stack.method_7960() && (fromLast ? i >= start : i < end); i += fromLast ? -1 : 1) {
                class_1735 slot = field_7761.get(i);
                class_1799 in = slot.method_7677();
                if (pass == 0 && stack.method_7914() > 1 && !in.method_7960() && class_1799.method_31577(stack, in)) {
                    int n = Math.min(stack.method_7947(), stack.method_7914() - in.method_7947());
                    if (n > 0) { stack.method_7934(n); in.method_7933(n); slot.method_7668(); moved = true; }
                } else if (pass == 1 && in.method_7960() && slot.method_7680(stack)) { slot.method_48931(stack.method_7971(slot.getMaxItemCount(stack))); return true; }
            }
        return moved;
    }

    public void onSlotClick(int index, int button, boolean shift, class_1657 player) {
        if (index < 0 || index >= field_7761.size()) return;
        class_1735 slot = field_7761.get(index);
        class_1799 in = slot.method_7677();
        if (shift) { for (class_1799 m = method_7601(player, index); !m.method_7960() && slot.method_7677().method_7909() == m.method_7909(); ) m = method_7601(player, index); }
        else if (cursor.method_7960()) { cursor = in; slot.method_48931(class_1799.field_8037); }
        else if (slot.method_7680(cursor)) {
            int max = slot.getMaxItemCount(cursor), n = Math.min(cursor.method_7947(), max - in.method_7947());
            if (in.method_7960()) slot.method_48931(cursor.method_7971(max));
            else if (class_1799.method_31577(in, cursor)) { cursor.method_7934(n); in.method_7933(n); slot.method_7668(); }
            else if (cursor.method_7947() <= max) { slot.method_48931(cursor); cursor = in; }
        }
    }

    public void syncFrom(class_1703 other) {
        for (int i = 0; i < Math.min(field_7761.size(), other.field_7761.size()); i++) {
            class_1799 s = other.field_7761.get(i).method_7677();
            if (field_7761.get(i).method_7677() != s) field_7761.get(i).method_48931(s.method_7972());
        }
        cursor = other.cursor.method_7972();
    }
}
