// Stand-in for Mixin @Mixin.
package org.spongepowered.asm.mixin;

public @interface Mixin { Class<?>[] value(); }
