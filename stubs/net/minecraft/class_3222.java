// Stand-in for Minecraft 1.20.1 ServerPlayerEntity.
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

public class class_3222 extends class_1657 {
    int syncId;
    public class_3222(class_3218 w, String name) { super(w, name); }
    public OptionalInt method_17355(class_3908 f) {
        if (field_7512 != null) field_7512.method_7595(this);
        syncId = syncId % 100 + 1;
        // A null menu leaves field_7512 null here; vanilla keeps the player's own inventory
        // handler open.
        if ((field_7512 = f.createMenu(syncId, inventory, this)) == null) return OptionalInt.empty();
        class_2540 buf = null;
        if (f instanceof ExtendedScreenHandlerFactory e) e.writeScreenOpeningData(this, buf = PacketByteBufs.create());
        class_3929.open(field_7512.getType(), buf, syncId, f.method_5476());
        return OptionalInt.of(syncId);
    }
}
