// Stand-in for Minecraft 1.20.1 FluidState.
package net.minecraft;

/**
 * Holds at most one tag, whereas a real FluidState can be in several tags at once.
 */
public record class_3610(class_6862<?> tag) {
    public static final class_3610 EMPTY = new class_3610(null);
    public boolean method_15767(class_6862<?> t) { return t.equals(tag); }
    public boolean isEmpty() { return tag == null; }
}
