// Stand-in for Mixin CallbackInfo.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {}
