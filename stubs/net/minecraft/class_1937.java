// Stand-in for Minecraft 1.20.1 World: blocks, block entities and entities in maps the server and client worlds share.
package net.minecraft;

import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922, class_1924 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    final Map<class_2338, class_2680> blocks;
    final Map<class_2338, class_2586> blockEntities;
    final Map<Integer, class_1297> entities;
    public final Collection<class_1297> ENTITIES;
    final class_8109 damageSources = new class_8109();
    record Tick(class_2338 pos, class_2248 block, long due) {}
    final List<Tick> ticks = new ArrayList<>();
    long time;

    /**
     * A shared world reuses the same block, block entity and entity maps, so a change shows on
     * both sides at once instead of going through packets.
     */
    class_1937(boolean client, long seed, class_1937 shared) {
        field_9236 = client; field_9229 = class_5819.method_43049(seed);
        blocks = shared == null ? new HashMap<>() : shared.blocks;
        blockEntities = shared == null ? new LinkedHashMap<>() : shared.blockEntities;
        ENTITIES = (entities = shared == null ? new LinkedHashMap<>() : shared.entities).values();
    }
    public boolean method_8608() { return field_9236; }
    public MinecraftServer method_8503() { return null; }
    public Collection<class_1297> getEntities() { return ENTITIES; }
    public Collection<class_2586> getBlockEntities() { return blockEntities.values(); }
    // Flat terrain: stone up to y 63, air above, unless set
    public class_2680 method_8320(class_2338 p) { class_2680 s = blocks.get(p); return s != null ? s : (p.method_10264() <= 63 ? class_2246.STONE : class_2246.AIR).method_9564(); }
    public class_2586 method_8321(class_2338 p) { return blockEntities.get(p); }
    /**
     * Notifies no neighbours and calls no replaced hook on the old block, unlike the game; the
     * block entity is replaced only when the block itself changes.
     */
    public boolean method_8501(class_2338 p, class_2680 s) {
        class_2680 old = method_8320(p);
        if (old.equals(s)) return false;
        blocks.put(p, s);
        if (!old.method_27852(s.method_26204())) {
            blockEntities.remove(p);
            class_2586 be = s.method_26204() instanceof class_2237 b ? b.method_10123(p, s) : null;
            if (be != null) blockEntities.put(p, be);
        }
        if (!field_9236) s.method_26204().onBlockAdded(s, this, p, old);
        return true;
    }
    public void scheduleBlockTick(class_2338 p, class_2248 b, int delay) { ticks.add(new Tick(p, b, time + delay)); }
    public boolean method_22352(class_2338 p, boolean drop) {
        class_2680 s = method_8320(p);
        if (s.method_26215()) return false;
        method_20290(2001, p, class_2248.method_9507(s));
        if (drop && this instanceof class_3218 w) for (class_1799 st : s.method_26204().getDroppedStacks(s, w)) class_1264.spawn(this, p, st);
        return method_8501(p, class_2246.AIR.method_9564());
    }
    public class_1297 method_8469(int id) { return entities.get(id); }
    public boolean method_8649(class_1297 e) { if (!e.removed) entities.put(e.id, e); return !e.removed; }
    public class_1657 getPlayerByUuid(UUID u) { for (class_1297 e : ENTITIES) if (e instanceof class_1657 p && e.uuid.equals(u)) return p; return null; }
    // The server plays a sound to all players but the one causing it; the client those its own player causes
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 s, class_3419 c, float v, float p) { if ((except == null) != field_9236) class_1144.play(s, x, y, z, v, p); }
    public void method_8396(class_1657 except, class_2338 b, class_3414 s, class_3419 c, float v, float p) { method_43128(except, b.method_10263() + .5, b.method_10264() + .5, b.method_10260() + .5, s, c, v, p); }
    public void method_8486(double x, double y, double z, class_3414 s, class_3419 c, float v, float p, boolean d) { if (field_9236) class_1144.play(s, x, y, z, v, p); }
    /**
     * Only prints the event here; the game sends it to clients, which play its sound or particles.
     */
    public void method_20290(int event, class_2338 p, int data) { Main.print("[world]", "event " + event + " at " + p.method_10263() + " " + p.method_10264() + " " + p.method_10260() + " data " + data); }
}
