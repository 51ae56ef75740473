// Stand-in for Mixin @Shadow.
package org.spongepowered.asm.mixin;

public @interface Shadow {}
