// Stand-in for Minecraft 1.20.1 PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;
import net.minecraft.client.main.Main;

public abstract class class_1657 extends class_1309 {
    final class_1661 inventory = new class_1661(this);
    final class_1656 abilities = new class_1656();
    final String name;
    public class_1703 field_7512;

    class_1657(class_1937 w, String n) { super(class_1299.PLAYER, w); name = n; }
    public class_1661 getInventory() { return inventory; }
    public class_1937 method_37908() { return class_638.handling ? class_310.method_1551().field_1687 : world; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_7337() { return abilities.field_7477; }
    public class_2561 getName() { return class_2561.method_43470(name); }
    public boolean method_5679(class_1282 s) { return removed || abilities.field_7477; }
    public class_1799 method_6118(class_1304 s) { return s == class_1304.field_6173 ? inventory.main.get(inventory.selectedSlot) : super.method_6118(s); }
    public class_3419 method_5634() { return class_3419.PLAYERS; }
    protected class_3414 method_6011(class_1282 s) { return sound("entity.player.hurt"); }
    public void method_7353(class_2561 t, boolean overlay) { Main.print(overlay ? "[actionbar]" : "[chat]", t.getString()); }
    public OptionalInt method_17355(class_3908 f) { return OptionalInt.empty(); }
    /**
     * Unlike vanilla, there is no cooldown scaling, critical hit, knockback or sweep: only
     * attribute plus enchantment damage.
     */
    public void attack(class_1297 t) {
        class_1799 w = method_6047();
        float f = (float) method_26825(class_5134.field_23721) + (t instanceof class_1309 l ? class_1890.method_8218(w, l.method_6046()) : 0);
        if (t.method_5643(method_48923().playerAttack(this), f)) onAttacking(t);
    }
    /**
     * Vanilla does not heal or move a dying player; this respawns at once.
     */
    void onDeath(class_1282 s) { Main.print("[chat]", deathMessage(s)); method_6033(method_6063()); setPosition(0.5, 64, 0.5); }
}
