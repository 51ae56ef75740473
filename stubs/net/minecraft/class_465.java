// Stand-in for Minecraft 1.20.1's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166, field_25270 = field_2779 - 94, x, y;
    public final class_1703 server;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        field_2797 = handler;
        server = class_310.method_1551().field_1724.field_7512;
        method_25393();
    }
    protected void method_25426() { x = (field_22789 - field_2792) / 2; y = (field_22790 - field_2779) / 2; }
    protected abstract void method_2389(class_332 ctx, float delta, int mouseX, int mouseY);

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_2389(ctx, delta, mouseX, mouseY);
        super.method_25394(ctx, mouseX, mouseY, delta);
        // Writes each visible slot's item as a text line on the context, where HandledScreen draws
        // the item.
        for (class_1735 s : field_2797.field_7761)
            if (s.method_7681() && slotAt(x + s.x, y + s.field_7872) == s) ctx.add("slot " + s.id + " " + class_332.item(s.method_7677()) + " at " + (x + s.x) + "," + (y + s.field_7872));
        ctx.method_51433(field_22793, title.getString(), x + 8, y + 6, 0x404040, false);
        ctx.method_51433(field_22793, "Inventory", x + 8, y + field_25270, 0x404040, false);
        if (!field_2797.cursor.method_7960()) ctx.add("cursor " + class_332.item(field_2797.cursor));
    }
    /**
     * The hit box is exactly 16 by 16, while HandledScreen's check also takes a one-pixel border
     * round the slot.
     */
    private class_1735 slotAt(double mx, double my) {
        for (class_1735 s : field_2797.field_7761)
            if (mx >= x + s.x && mx < x + s.x + 16 && my >= y + s.field_7872 && my < y + s.field_7872 + 16 && my >= 0 && my < field_22790) return s;
        return null;
    }
    protected void method_2380(class_332 ctx, int mouseX, int mouseY) {
        class_1735 s = slotAt(mouseX, mouseY);
        if (s != null && s.method_7681() && field_2797.cursor.method_7960()) ctx.method_51446(field_22793, s.method_7677(), mouseX, mouseY);
    }
    public boolean method_25402(double mouseX, double mouseY, int button) {
        class_1735 s = super.method_25402(mouseX, mouseY, button) ? null : slotAt(mouseX, mouseY);
        if (s != null) clickSlot(s.id, button, false);
        return true;
    }
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;
        if (!field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) return false;
        method_25419();
        return true;
    }
    public void method_25393() { if (server != null && server != field_2797) field_2797.syncFrom(server); }
    /**
     * Calls onSlotClick directly on the server handler and copies its state back, where
     * HandledScreen sends the click through the interaction manager.
     */
    public void clickSlot(int index, int button, boolean shift) {
        (server != null ? server : field_2797).onSlotClick(index, button, shift, field_22787.field_1724);
        method_25393();
    }
}
