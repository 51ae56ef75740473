// Stand-in for GeckoLib 4's AnimatableManager.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    public final List<AnimationController<?>> controllers = new ArrayList<>();

    public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar(controllers)); }

    /**
     * Takes an extra tick to record when the animation starts; GeckoLib's method takes only the
     * two names.
     */
    public void tryTriggerAnimation(String controllerName, String animName, double tick) {
        for (AnimationController<?> c : controllers) if (controllerName == null || c.name.equals(controllerName)) c.tryTriggerAnimation(animName, tick);
    }

    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... controllers) { this.controllers.addAll(List.of(controllers)); return this; }
    }
}
