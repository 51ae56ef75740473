// Stand-in for GeckoLib 4's AnimationProcessor: the model's bones by name.
package software.bernie.geckolib.core.animation;

import java.util.*;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor<T> {
    public final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public GeoBone getBone(String name) { return bones.get(name); }
}
