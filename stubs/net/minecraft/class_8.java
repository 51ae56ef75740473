// Stand-in for Minecraft 1.20.1's PathNodeMaker.
package net.minecraft;

public abstract class class_8 {
    public void method_15(boolean canEnterOpenDoors) {}
    public abstract class_7 method_17(class_1922 world, int x, int y, int z);
}
