// Stand-in for Minecraft 1.20.1's MobNavigation.
package net.minecraft;

public class class_1409 extends class_1408 {
    public class_1409(class_1308 mob, class_1937 world) { super(mob, world); }
    /**
     * Vanilla also lets the node maker enter open doors; this stub does not.
     */
    protected class_13 method_6336(int range) { return new class_13(field_6678 = new class_14(), range); }
}
