// Stand-in for GeckoLib 4's GeoModel (+ the render pass both renderers share).
package software.bernie.geckolib.model;

import com.google.gson.*;
import net.minecraft.*;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.data.EntityModelData;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();

    public abstract class_2960 getModelResource(T animatable);
    public abstract class_2960 getTextureResource(T animatable);
    public abstract class_2960 getAnimationResource(T animatable);
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}
    public AnimationProcessor<T> getAnimationProcessor() { return processor; }

    // An animation's length in ticks from its file (a looping one never ends).
    private static double ticks(JsonObject anims, String name) {
        JsonObject a = anims == null ? null : anims.getAsJsonObject(name);
        // A non-looping animation without animation_length counts as 0 ticks here, so a triggered
        // one ends at once, whereas GeckoLib derives the length from its keyframes.
        return a == null ? 0 : a.has("loop") && !a.get("loop").getAsString().equals("false") ? Double.POSITIVE_INFINITY : a.has("animation_length") ? a.get("animation_length").getAsDouble() * 20 : 0;
    }

    // Model and animations from GeckoLib's cache, the texture from the client's packs; runs the animations, returns what was drawn
    @SuppressWarnings("unchecked")
    public String render(T animatable, long instanceId, boolean moving, EntityModelData data) {
        class_3300 rm = class_310.method_1551().resourceManager;
        class_2960 model = getModelResource(animatable), texture = getTextureResource(animatable), animFile = getAnimationResource(animatable);
        JsonObject geo = GeckoLibCache.getBakedModels().get(model), file = GeckoLibCache.getBakedAnimations().get(animFile), anims = file == null ? null : file.getAsJsonObject("animations");
        processor.bones.clear();
        if (geo != null) for (JsonElement b : geo.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) { String n = b.getAsJsonObject().get("name").getAsString(); processor.bones.put(n, new GeoBone(n)); }
        String out = "model=" + model + (geo == null ? " (missing)" : "") + " texture=" + texture + (rm.find(texture) == null ? " (missing)" : "") + (anims == null ? " animations=" + animFile + " (missing)" : "");
        AnimationState<T> state = new AnimationState<>(moving);
        state.data.put(DataTickets.ENTITY_MODEL_DATA, data);
        for (AnimationController<?> c : animatable.getAnimatableInstanceCache().getManagerForId(instanceId).controllers) {
            String a = ((AnimationController<T>) c).process(state, animatable.getTick(animatable), n -> ticks(anims, n));
            out += " animation=" + a + (a != null && anims != null && !anims.has(a) ? " (not in " + animFile + ")" : "");
        }
        setCustomAnimations(animatable, instanceId, state);
        out += " bones=" + processor.bones.keySet();
        for (GeoBone b : processor.bones.values()) if (b.rotX != 0 || b.rotY != 0) out += String.format(" %s rot=(%.1f,%.1f)", b.name, Math.toDegrees(b.rotX), Math.toDegrees(b.rotY));
        return out;
    }
}
