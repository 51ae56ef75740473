// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final class_2396<class_2388> field_11217 = new class_2396<>("block");
    public static final class_2396<class_2394> field_29643 = new class_2396<>("wax_off");
}
