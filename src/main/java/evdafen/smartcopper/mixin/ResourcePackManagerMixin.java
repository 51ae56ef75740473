/*
 * Mixin into class_3283 that runs after each constructor returns and adds a ConstructPackProvider
 * to that instance's provider set. The addition happens on every constructed instance.
 */
package evdafen.smartcopper.mixin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.class_3283;
import net.minecraft.class_3285;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import evdafen.smartcopper.client.resource.ConstructPackProvider;

// Registers the construct pack: client entrypoints run before the client builds its resource pack manager
@Mixin(class_3283.class)
public class ResourcePackManagerMixin {
    @Shadow @Final @Mutable private Set<class_3285> field_14227;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void smartcopper$addConstructPack(CallbackInfo ci) {
        // Copying into a LinkedHashSet keeps the existing providers in their order and puts the
        // new one last. The field is reassigned rather than changed in place, which the @Mutable
        // shadow allows despite @Final.
        Set<class_3285> providers = new LinkedHashSet<>(this.field_14227);
        providers.add(new ConstructPackProvider());
        this.field_14227 = Collections.unmodifiableSet(providers);
    }
}
