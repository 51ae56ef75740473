// Stand-in for Minecraft 1.20.1 RaycastContext.
package net.minecraft;

public class class_3959 {
    public enum class_3960 { field_17558 }
    public enum class_242 { field_1348 }
    final class_243 start, end;
    /**
     * Keeps only the two points; the shape, fluid mode and entity are dropped, unlike
     * RaycastContext.
     */
    public class_3959(class_243 s, class_243 e, class_3960 shape, class_242 fluid, class_1297 entity) { start = s; end = e; }
}
