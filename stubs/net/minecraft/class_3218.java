// Stand-in for Minecraft 1.20.1 ServerWorld.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    final MinecraftServer server;
    public class_3218(MinecraftServer s, long seed) { super(false, seed, null); server = s; }
    public MinecraftServer method_8503() { return server; }
    public void tick() {
        time++;
        for (Tick t : List.copyOf(ticks)) if (t.due() <= time && ticks.remove(t) && method_8320(t.pos()).method_27852(t.block())) t.block().scheduledTick(method_8320(t.pos()), this, t.pos(), field_9229);
        for (class_1297 e : List.copyOf(ENTITIES)) if (!e.removed) e.method_5773();
    }
    public <T extends class_1297> List<T> method_18198(class_5575<class_1297, T> f, Predicate<? super T> p) { return ENTITIES.stream().map(f::downcast).filter(t -> t != null && p.test(t)).toList(); }
    public int method_14199(class_2394 fx, double x, double y, double z, int n, double dx, double dy, double dz, double v) {
        Main.print("[particles]", String.format("%s x%d at %.2f %.2f %.2f", fx.asString(), n, x, y, z));
        // Counts every server player whatever the distance, whereas the game counts only the
        // players close enough to be sent the particles.
        return (int) ENTITIES.stream().filter(e -> e instanceof class_3222).count();
    }
}
