/*
 * Node typing that defers to the inherited method_17 and alters only a field_22 result, by
 * checking the state at y + 3 with method_26215; every other type passes through unchanged.
 */
package evdafen.smartcopper.entity.ai.pathing;

import net.minecraft.class_14;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_7;

public class ConstructPathNodeMaker extends class_14 {

    @Override
    public class_7 method_17(class_1922 world, int x, int y, int z) {
        class_7 nodeType = super.method_17(world, x, y, z);
        
        // Re-type this node when the block three above it is air
        if (nodeType == class_7.field_22) {
            class_2338 pos3Up = new class_2338(x, y + 3, z);
            if (world.method_8320(pos3Up).method_26215()) {
                return class_7.field_12;
            }
        }
        return nodeType;
    }
}
