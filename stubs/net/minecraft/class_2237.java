// Stand-in for Minecraft 1.20.1 BlockWithEntity.
package net.minecraft;

public abstract class class_2237 extends class_2248 {
    protected class_2237(class_2251 settings) { super(settings); }
    public abstract class_2586 method_10123(class_2338 p, class_2680 s);
}
