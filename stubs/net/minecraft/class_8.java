// Stand-in for Minecraft 1.20.1's PathNodeMaker.
package net.minecraft;

public abstract class class_8 {
    protected boolean canEnterOpenDoors;
    public void method_15(boolean b) { canEnterOpenDoors = b; }
    public abstract class_7 method_17(class_1922 world, int x, int y, int z);
}
