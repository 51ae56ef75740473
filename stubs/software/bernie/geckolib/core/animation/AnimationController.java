// Stand-in for GeckoLib 4's AnimationController.
package software.bernie.geckolib.core.animation;

import java.util.*;
import java.util.function.ToDoubleFunction;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private RawAnimation current, triggered;
    private double triggeredAt;

    /**
     * The animatable and transitionTicks are ignored, so animations switch without blending;
     * GeckoLib transitions over that many ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) { this.name = name; this.handler = handler; }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerable.put(name, animation); return this; }

    public void setAnimation(RawAnimation animation) { current = animation; }

    public void tryTriggerAnimation(String animName, double tick) { if (triggerable.containsKey(animName)) { triggered = triggerable.get(animName); triggeredAt = tick; } }

    // One frame: a triggered animation plays its stages for their lengths (a looped one never ends), else the predicate picks; returns its name or null
    public String process(AnimationState<T> state, double tick, ToDoubleFunction<String> length) {
        double t = tick - triggeredAt;
        for (int i = 0; triggered != null && i < triggered.stages.size(); i++) if (triggered.loops.get(i) || (t -= length.applyAsDouble(triggered.stages.get(i))) < 0) return triggered.stages.get(i);
        triggered = null;
        state.controller = this;
        RawAnimation playing = handler.handle(state) == PlayState.STOP ? null : current;
        // Only the first stage of the chosen animation is returned, while GeckoLib plays the
        // stages one after another.
        return playing == null || playing.stages.isEmpty() ? null : playing.stages.get(0);
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
}
