// Stand-in for Fabric API FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.*;

public record FabricEntityTypeBuilder<T extends class_1297>(class_1311 group, class_1299.class_4049<T> factory, class_4048 dimensions) {
    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.class_4049<T> factory) { return new FabricEntityTypeBuilder<>(group, factory, class_4048.method_18385(0.6f, 1.8f)); }
    public FabricEntityTypeBuilder<T> dimensions(class_4048 d) { return new FabricEntityTypeBuilder<>(group, factory, d); }
    public class_1299<T> build() { return new class_1299<>(factory, group, dimensions); }
}
