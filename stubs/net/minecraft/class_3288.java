// Stand-in for Minecraft 1.20.1's ResourcePackProfile.
package net.minecraft;

public record class_3288(String name, class_7680 factory, class_3289 position) {
    /**
     * Title, alwaysEnabled, type and source are dropped; vanilla keeps them.
     */
    public static class_3288 method_45275(String name, class_2561 title, boolean alwaysEnabled, class_7680 factory, class_3264 type, class_3289 position, class_5352 source) {
        try (class_3262 pack = factory.open(name)) {
            return pack.method_14407(class_3272.field_14202) == null ? null : new class_3288(name, factory, position);
        } catch (Exception e) { return null; }
    }

    public enum class_3289 { field_14280, field_14281 }

    public interface class_7680 { class_3262 open(String name); }
}
