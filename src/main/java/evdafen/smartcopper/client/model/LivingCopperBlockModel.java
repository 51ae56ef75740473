/*
 * Points GeckoLib at one fixed geometry, texture and animation for every living copper block
 * entity. The entity argument is ignored, so all such blocks look and animate alike. These paths
 * lack the constructs/ segment, so the construct resource pack does not serve them.
 */
package evdafen.smartcopper.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

import evdafen.smartcopper.block.entity.LivingCopperBlockEntity;

@Environment(EnvType.CLIENT)
public class LivingCopperBlockModel extends GeoModel<LivingCopperBlockEntity> {

    @Override
    public class_2960 getModelResource(LivingCopperBlockEntity animatable) {
        return new class_2960("smarterthancopper", "geo/block/living_copper_block.geo.json");
    }

    @Override
    public class_2960 getTextureResource(LivingCopperBlockEntity animatable) {
        return new class_2960("smarterthancopper", "textures/block/living_copper_block.png");
    }

    @Override
    public class_2960 getAnimationResource(LivingCopperBlockEntity animatable) {
        return new class_2960("smarterthancopper", "animations/block/living_copper_block.animation.json");
    }
}
