// Stand-in for GeckoLib 4's GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) { this.model = model; }
    public String render(T e) { // GeckoLib hands the model the negated net head yaw and pitch
        // Sitting and baby are always false here, unlike GeckoLib, which reads them from the
        // entity.
        EntityModelData data = e instanceof class_1309 l ? new EntityModelData(false, false, 0f - (float) Math.IEEEremainder(l.field_6241 - l.bodyYaw, 360), 0f - l.getPitch()) : null;
        return model.render(e, e.getId(), e.method_23317() != e.field_6014 || e.method_23321() != e.field_5969, data);
    }
}
