/*
 * Draws living copper block entities with GeckoLib's block renderer and a LivingCopperBlockModel.
 * The context passed in by the registration is accepted only to match the factory shape and is not
 * used.
 */
package evdafen.smartcopper.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5614;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

import evdafen.smartcopper.block.entity.LivingCopperBlockEntity;
import evdafen.smartcopper.client.model.LivingCopperBlockModel;

@Environment(EnvType.CLIENT)
public class LivingCopperBlockRenderer extends GeoBlockRenderer<LivingCopperBlockEntity> {
    public LivingCopperBlockRenderer(class_5614.class_5615 context) {
        super(new LivingCopperBlockModel());
    }
}
