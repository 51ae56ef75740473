// Stand-in for GeckoLib 4's RawAnimation: the stage names in order and which of them loop.
package software.bernie.geckolib.core.animation;

import java.util.*;

public final class RawAnimation {
    public final List<String> stages = new ArrayList<>();
    public final List<Boolean> loops = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlay(String animationName) { stages.add(animationName); loops.add(false); return this; }
    public RawAnimation thenLoop(String animationName) { stages.add(animationName); loops.add(true); return this; }
}
