/*
 * Tells GeckoLib where to find each construct entity's geometry, texture and animation, and turns
 * the head bone toward where the entity looks. All three paths come from one chosen id, so the
 * three files always come from the same construct folder. These paths fall under geo/, textures/
 * and animations/ followed by constructs/, which the construct resource pack maps onto the
 * smt_constructs directory.
 */
package evdafen.smartcopper.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

import evdafen.smartcopper.data.ConstructManager;
import evdafen.smartcopper.entity.LivingConstructEntity;

@Environment(EnvType.CLIENT)
public class LivingConstructModel extends GeoModel<LivingConstructEntity> {

    /**
     * Uses the entity's own id if ConstructManager has loaded it, otherwise the first key the
     * map's iterator returns, and with an empty map the raw id unchanged; which construct is
     * picked as the fallback depends on the map's iteration order.
     */
    private String getSafeId(LivingConstructEntity entity) {
        String id = entity.getConstructId();
        if (ConstructManager.LOADED_CONSTRUCTS.containsKey(id)) return id;
        if (!ConstructManager.LOADED_CONSTRUCTS.isEmpty()) return ConstructManager.LOADED_CONSTRUCTS.keySet().iterator().next();
        return id;
    }

    @Override
    public class_2960 getModelResource(LivingConstructEntity animatable) {
        // For the id "golem" this gives smarterthancopper:geo/constructs/golem/model.geo.json.
        return new class_2960("smarterthancopper", "geo/constructs/" + getSafeId(animatable) + "/model.geo.json");
    }

    @Override
    public class_2960 getTextureResource(LivingConstructEntity animatable) {
        return new class_2960("smarterthancopper", "textures/constructs/" + getSafeId(animatable) + "/texture.png");
    }

    @Override
    public class_2960 getAnimationResource(LivingConstructEntity animatable) {
        return new class_2960("smarterthancopper", "animations/constructs/" + getSafeId(animatable) + "/animations.json");
    }

    @Override
    public void setCustomAnimations(LivingConstructEntity animatable, long instanceId,
                                    AnimationState<LivingConstructEntity> animationState) {
        // The parent's animation runs first, so the head angles set below replace whatever
        // rotation it gave the Head bone this frame.
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Skip head tracking while incapacitated.
        if (animatable.isIncapacitated()) {
            return;
        }

        // The lookup uses the exact bone name "Head"; a model without that bone gets no head
        // tracking and raises no error.
        GeoBone head = (GeoBone) getAnimationProcessor().getBone("Head");

        if (head != null) {
            // Rotate the head to follow the entity's look direction.
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            if (entityData != null) {
                // GeckoLib angles are radians, while the entity data exposes degrees.
                float deg2rad = (float) Math.PI / 180F;
                // For example, a pitch of 30 degrees becomes about 0.524 radians.
                head.setRotX(entityData.headPitch() * deg2rad);
                head.setRotY(entityData.netHeadYaw() * deg2rad);
            }
        }
    }
}
