// Stand-in for GeckoLib 4's AnimationState.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean moving;
    public final Map<DataTicket<?>, Object> data = new HashMap<>();
    AnimationController<T> controller;

    /**
     * Takes only the moving flag; GeckoLib's constructor also takes the animatable, limb swing and
     * partial tick.
     */
    public AnimationState(boolean moving) { this.moving = moving; }

    public boolean isMoving() { return moving; }
    public AnimationController<T> getController() { return controller; }
    @SuppressWarnings("unchecked")
    public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
}
