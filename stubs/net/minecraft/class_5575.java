// Stand-in for Minecraft's TypeFilter.
package net.minecraft;

public interface class_5575<B, T extends B> {
    T downcast(B obj);
    static <B, T extends B> class_5575<B, T> instanceOf(Class<T> c) { return o -> c.isInstance(o) ? c.cast(o) : null; }
}
