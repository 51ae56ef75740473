// Stand-in for Mixin @Mutable.
package org.spongepowered.asm.mixin;

public @interface Mutable {}
