// Stand-in for Minecraft 1.20.1 HostileEntity.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    class_1588(class_1299<? extends class_1588> t, class_1937 w) { super(t, w); }
    public class_3419 method_5634() { return class_3419.HOSTILE; }
}
