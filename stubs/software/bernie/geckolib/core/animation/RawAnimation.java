// Stand-in for GeckoLib 4's RawAnimation: plain, the stage names in order.
package software.bernie.geckolib.core.animation;

import java.util.*;

public final class RawAnimation {
    public final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlay(String animationName) { stages.add(animationName); return this; }
    public RawAnimation thenLoop(String animationName) { stages.add(animationName); return this; }
}
