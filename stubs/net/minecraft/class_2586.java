// Stand-in for Minecraft 1.20.1 BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;

    /**
     * The state is dropped; vanilla keeps it as the cached state.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos; }
    public class_2591<?> getType() { return type; }
    public class_2338 getPos() { return pos; }
}
