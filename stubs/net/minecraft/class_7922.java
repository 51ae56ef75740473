// Stand-in for Minecraft's DefaultedRegistry.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    private final class_2960 defaultId;

    public class_7922(String defaultId) { this.defaultId = new class_2960(defaultId); }
    public T method_10223(class_2960 id) { T t = super.method_10223(id); return t != null ? t : super.method_10223(defaultId); }
    public class_2960 method_10221(T entry) { class_2960 id = super.method_10221(entry); return id != null ? id : defaultId; }
}
