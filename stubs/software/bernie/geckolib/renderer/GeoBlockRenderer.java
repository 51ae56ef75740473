// Stand-in for GeckoLib 4's GeoBlockRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends class_2586 & GeoAnimatable> implements class_827<T> {
    protected final GeoModel<T> model;

    public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }
    /**
     * Returns a string instead of drawing, unlike GeckoLib's renderer.
     */
    public String render(T blockEntity) { return model.render(blockEntity, blockEntity.getPos().hashCode(), false, null); }
}
