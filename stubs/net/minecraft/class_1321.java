// Stand-in for Minecraft 1.20.1 TameableEntity.
package net.minecraft;

import java.util.UUID;

/**
 * method_6173 ignores its flag, whereas the game stores the tamed state.
 */
public abstract class class_1321 extends class_1296 {
    UUID owner;
    protected class_1321(class_1299<? extends class_1321> t, class_1937 w) { super(t, w); }
    public UUID method_6139() { return owner; }
    public void method_6170(class_1657 p) { owner = p.uuid; }
    public void method_6173(boolean b) {}
    public boolean method_6171(class_1309 e) { return e.uuid.equals(owner); }
    public class_1924 method_48926() { return world; }
    public class_1309 method_35057() { return owner == null ? null : method_48926().getPlayerByUuid(owner); }
    protected void method_5652(class_2487 n) { super.method_5652(n); if (owner != null) n.method_10582("Owner", owner.toString()); }
    protected void method_5749(class_2487 n) { super.method_5749(n); if (n.method_10545("Owner")) owner = UUID.fromString(n.method_10558("Owner")); }
}
