/*
 * Holds one construct's settings as read by Gson from JSON: body size, idle frequency, sound
 * volumes, a farm-animation flag and lists of sound names per event.
 */
package evdafen.smartcopper.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConstructConfig {
    /**
     * These initializers act as defaults: Gson builds the object with its no-argument constructor
     * and leaves a field as it is when its key is absent.
     */
    public float width = 0.6f;
    public float height = 1.8f;
    @SerializedName("idle_frequency") public float idleFrequency = 1.0f;
    @SerializedName("idle_volume") public float idleVolume = 1.0f;
    @SerializedName("action_volume") public float actionVolume = 1.0f;
    @SerializedName("has_custom_farm_animations") public boolean hasCustomFarmAnimations = false;
    
    public SoundSettings sounds;

    public static class SoundSettings {
        public List<String> idle;
        public List<String> walk;
        public List<String> mining;
        public List<String> attack;
        public List<String> downed;
        public List<String> healed;
        public List<String> rez;
        public List<String> spawn;
        public List<String> harvest;
        public List<String> store;
        @SerializedName("bone_meal") public List<String> boneMeal;
        /**
         * The JSON key is a Java keyword, so the field needs another name.
         */
        @SerializedName("break") public List<String> break_sound;
        @SerializedName("ore_found") public List<String> oreFound;
        public List<String> full;
    }
}
