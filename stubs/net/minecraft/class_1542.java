// Stand-in for Minecraft 1.20.1 ItemEntity: a dropped stack.
package net.minecraft;

/**
 * Has no gravity, age-based despawn or stack merging, all of which the game's item entity has.
 */
public class class_1542 extends class_1297 {
    class_1799 stack = class_1799.field_8037;
    public class_1542(class_1299<? extends class_1542> t, class_1937 w) { super(t, w); }
    public class_1542(class_1937 w, double x, double y, double z, class_1799 s) { this(class_1299.ITEM, w); setPosition(x, y, z); stack = s; }
    public class_2561 getName() { return class_2561.method_43470(stack.toString()); }
    protected void method_5652(class_2487 n) { n.method_10566("Item", stack.method_7953(new class_2487())); }
    protected void method_5749(class_2487 n) { stack = class_1799.method_7915(n.getCompound("Item")); }
}
