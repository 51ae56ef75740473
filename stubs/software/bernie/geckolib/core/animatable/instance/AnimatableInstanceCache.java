// Stand-in for GeckoLib 4's AnimatableInstanceCache: one manager per animatable.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private AnimatableManager<?> manager;

    public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }

    /**
     * Ignores the id, so every id shares one manager, unlike GeckoLib's instanced cache.
     */
    public AnimatableManager<?> getManagerForId(long id) { return manager == null ? manager = new AnimatableManager<>(animatable) : manager; }
}
