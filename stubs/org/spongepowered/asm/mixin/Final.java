// Stand-in for Mixin @Final.
package org.spongepowered.asm.mixin;

public @interface Final {}
