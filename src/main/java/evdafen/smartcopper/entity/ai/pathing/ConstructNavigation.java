/*
 * Navigation whose path finder is built around ConstructPathNodeMaker, with method_15 set to true
 * before the node maker is wrapped with the requested range.
 */
package evdafen.smartcopper.entity.ai.pathing;

import net.minecraft.class_13;
import net.minecraft.class_1308;
import net.minecraft.class_1409;
import net.minecraft.class_1937;

public class ConstructNavigation extends class_1409 {
    public ConstructNavigation(class_1308 mobEntity, class_1937 world) {
        super(mobEntity, world);
    }

    @Override
    protected class_13 method_6336(int range) {
        this.field_6678 = new ConstructPathNodeMaker();
        this.field_6678.method_15(true);
        return new class_13(this.field_6678, range);
    }
}
