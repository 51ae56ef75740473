// Stand-in for GeckoLib 4's GeoAnimatable.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoAnimatable {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);
    AnimatableInstanceCache getAnimatableInstanceCache();
    default void triggerAnim(String controllerName, String animName) { getAnimatableInstanceCache().getManagerForId(0).tryTriggerAnimation(controllerName, animName, getTick(this)); }
    /**
     * Anything that is not an entity always gets tick 0 here, while GeckoLib's block entities
     * report real ticks.
     */
    default double getTick(Object o) { return o instanceof net.minecraft.class_1297 e ? e.field_6012 : 0; }
}
