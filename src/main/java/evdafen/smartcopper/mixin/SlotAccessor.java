/*
 * Mixin accessor exposing a setter for field_7872 of class_1735; @Mutable lets the setter write
 * the field even if it is final.
 */
package evdafen.smartcopper.mixin;

import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1735.class)
public interface SlotAccessor {
    @Mutable
    @Accessor("field_7872")
    void setY(int y);
}
