/*
 * Gives a block entity a GeckoLib animation state. The cache built for each instance holds the
 * animation data that GeckoLib reads back through getAnimatableInstanceCache. The one controller
 * registered here always plays the idle animation on a loop. The block entity type passed to the
 * constructor comes from SmartCopper.LIVING_COPPER_BLOCK_ENTITY.
 */
package evdafen.smartcopper.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

import evdafen.smartcopper.SmartCopper;

public class LivingCopperBlockEntity extends class_2586 implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public LivingCopperBlockEntity(class_2338 pos, class_2680 state) {
        super(SmartCopper.LIVING_COPPER_BLOCK_ENTITY, pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The transition time of 0 ticks means no blending. The handler sets the same looping idle
        // animation each time it is called and returns CONTINUE, so the animation never stops.
        controllers.add(new AnimationController<>(this, "controller", 0, event -> {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}
