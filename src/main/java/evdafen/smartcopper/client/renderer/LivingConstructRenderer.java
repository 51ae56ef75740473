/*
 * Draws construct entities through GeckoLib's entity renderer, with each renderer instance
 * creating its own LivingConstructModel to supply resources and head rotation. The constructor's
 * shape lets SmartCopperClient register it as a method reference.
 */
package evdafen.smartcopper.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import evdafen.smartcopper.client.model.LivingConstructModel;
import evdafen.smartcopper.entity.LivingConstructEntity;

@Environment(EnvType.CLIENT)
public class LivingConstructRenderer extends GeoEntityRenderer<LivingConstructEntity> {
    public LivingConstructRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new LivingConstructModel());
    }
}
