// Stand-in for Minecraft 1.20.1's HandledScreens.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { PROVIDERS.put(type, provider); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void open(class_3917<?> type, class_2540 buf, int syncId, class_2561 title) {
        class_310 client = class_310.method_1551();
        class_1661 inv = client.field_1724.getInventory();
        class_1703 handler;
        try { class_638.handling = true; handler = buf != null && type instanceof ExtendedScreenHandlerType<?> ext ? ext.create(syncId, inv, new class_2540(buf)) : type.create(syncId, inv); } finally { class_638.handling = false; }
        // A type with no registered provider fails here, where the game logs a warning and opens
        // nothing.
        client.method_1507(((class_3930) PROVIDERS.get(type)).create(handler, inv, title));
    }

    public interface class_3930<T extends class_1703, U extends class_437> { U create(T handler, class_1661 inventory, class_2561 title); }
}
