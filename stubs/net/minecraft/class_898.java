// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher: renderers by type; prints or returns what they drew.
package net.minecraft;

import java.util.*;
import net.minecraft.client.main.Main;

@SuppressWarnings({"rawtypes", "unchecked"})
public class class_898 {
    public static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();
    private static final Map<Object, Object> RENDERERS = new HashMap<>();

    static String draw(class_1297 e) {
        // Renderers are built lazily on first use and cached, and a type without a factory gives a
        // "(no renderer)" label; Minecraft builds them all at resource reload and fails when a
        // type lacks one.
        class_897 r = (class_897) RENDERERS.computeIfAbsent(e.getType(), t -> FACTORIES.containsKey(t) ? FACTORIES.get(t).create(new class_5617.class_5618()) : null);
        String id = class_7923.field_41177.method_10221(e.getType()) + "";
        return r == null ? id + " (no renderer)" : id + " #" + e.getId() + " " + r.render(e);
    }

    private static String draw(class_2586 be) {
        class_827 r = (class_827) RENDERERS.computeIfAbsent(be.getType(), t -> class_5616.FACTORIES.containsKey(t) ? class_5616.FACTORIES.get(t).create(new class_5614.class_5615()) : null);
        class_2338 p = be.getPos();
        String at = class_7923.field_41181.method_10221(be.getType()) + " @ " + p.method_10263() + " " + p.method_10264() + " " + p.method_10260();
        return r == null ? at + " (no renderer)" : at + " " + r.render(be);
    }

    public static void renderWorld(class_310 client) {
        class_1657 player = client.field_1724;
        for (class_1297 e : client.field_1687.getEntities()) if (e != player && player.method_5858(e) <= 256) Main.print("[render]", draw(e));
        for (class_2586 be : client.field_1687.getBlockEntities()) if (player.method_5707(be.getPos().method_46558()) <= 256) Main.print("[render]", draw(be));
    }
}
