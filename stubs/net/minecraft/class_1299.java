// Stand-in for Minecraft 1.20.1 EntityType: registers the vanilla types the jobs use.
package net.minecraft;

/**
 * getName builds literal text from the id, where the game returns translatable text. The spawn
 * group argument is ignored.
 */
public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    public static final class_1299<class_1642> ZOMBIE = register("zombie", class_1642::new, 0.6f, 1.95f);
    public static final class_1299<class_3222> PLAYER = register("player", (t, w) -> null, 0.6f, 1.8f);
    public static final class_1299<class_1542> ITEM = register("item", class_1542::new, 0.25f, 0.25f);
    final class_4049<T> factory;
    final class_4048 dims;

    public class_1299(class_4049<T> f, class_1311 group, class_4048 d) { factory = f; dims = d; }
    static <T extends class_1297> class_1299<T> register(String id, class_4049<T> f, float w, float h) { return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(f, null, class_4048.method_18385(w, h))); }
    public T method_5883(class_1937 w) { return factory.create(this, w); }
    @SuppressWarnings("unchecked")
    public T downcast(class_1297 e) { return e.type == this ? (T) e : null; }
    public class_2561 getName() { String p = class_7923.field_41177.method_10221(this).method_12832(); return class_2561.method_43470(Character.toUpperCase(p.charAt(0)) + p.substring(1).replace('_', ' ')); }
    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
