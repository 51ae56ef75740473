// Stand-in for GeckoLib 4's AnimationController.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private RawAnimation current, triggered;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.name = name; this.handler = handler; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerable.put(name, animation); return this; }

    public void setAnimation(RawAnimation animation) { current = animation; }

    public void tryTriggerAnimation(String animName) { if (triggerable.containsKey(animName)) triggered = triggerable.get(animName); }

    // One frame: a pending triggered animation plays (once), else the predicate picks; returns the playing animation's name or null.
    public String process(AnimationState<T> state) {
        RawAnimation playing = triggered;
        triggered = null;
        if (playing == null) playing = handler.handle(state.withController(this)) == PlayState.STOP ? null : current;
        return playing == null || playing.stages.isEmpty() ? null : playing.stages.get(0);
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
}
