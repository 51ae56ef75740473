// Stand-in for Mixin CallbackInfo: plain, only what the mod uses.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    public final String id;
    public CallbackInfo(String id) { this.id = id; }
}
