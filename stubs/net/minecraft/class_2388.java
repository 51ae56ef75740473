// Stand-in for Minecraft's BlockStateParticleEffect.
package net.minecraft;

public record class_2388(class_2396<class_2388> type, class_2680 state) implements class_2394 {
    /**
     * Prints the block id only; vanilla also writes the state's properties.
     */
    public String asString() { return type.asString() + " " + class_7923.field_41175.method_10221(state.method_26204()); }
}
