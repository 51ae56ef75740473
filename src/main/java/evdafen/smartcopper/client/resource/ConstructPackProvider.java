/*
 * Offers the game one pack profile for the runtime-built construct resources, and a new
 * ConstructResourcePack is created whenever the profile opens its pack. The profile is passed to
 * the consumer only when creation returns non-null; a null result adds nothing.
 */
package evdafen.smartcopper.client.resource;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_3264;
import net.minecraft.class_3285;
import net.minecraft.class_3288;
import net.minecraft.class_5352;

@Environment(EnvType.CLIENT)
public class ConstructPackProvider implements class_3285 {

    @Override
    public void method_14453(Consumer<class_3288> profileAdder) {
        // The pack factory ignores the name it receives, and each new pack reads from the game
        // directory when it is built.
        class_3288 profile = class_3288.method_45275(
                "smart_copper_constructs",
                class_2561.method_43470("Smart Copper Constructs"),
                true,
                name -> new ConstructResourcePack(),
                class_3264.field_14188,
                class_3288.class_3289.field_14280,
                class_5352.field_25348
        );

        if (profile != null) {
            profileAdder.accept(profile);
        }
    }
}
