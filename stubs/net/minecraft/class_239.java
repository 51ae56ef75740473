// Stand-in for Minecraft 1.20.1 HitResult.
package net.minecraft;

public abstract class class_239 {
    public enum class_240 { field_1333, BLOCK }
    /**
     * The position is dropped; vanilla keeps it for getPos.
     */
    class_239(class_243 p) {}
    public abstract class_240 method_17783();
}
