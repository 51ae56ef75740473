// Stand-in for Minecraft's RegistryKey.
package net.minecraft;

public record class_5321<T>(String registry, class_2960 getValue) {
    public static <T> class_5321<T> of(String registry, String id) { return new class_5321<>(registry, new class_2960(id)); }
}
