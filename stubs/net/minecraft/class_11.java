// Stand-in for Minecraft 1.20.1's Path.
package net.minecraft;

public class class_11 {
    final class_2338 end;
    private final boolean reaches;
    class_11(class_2338 end, boolean reaches) { this.end = end; this.reaches = reaches; }
    public boolean method_21655() { return reaches; }
}
