/*
 * Registers the client-side pieces at mod startup: the construct entity renderer, the construct
 * screen, the living copper block renderer, a carver item property and a use-item hook that opens
 * the carver picker. Each registration hands the game a factory or callback that it calls later,
 * so nothing renders or opens while this method runs.
 */
package evdafen.smartcopper.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_5272;
import net.minecraft.class_5616;

import evdafen.smartcopper.SmartCopper;
import evdafen.smartcopper.client.renderer.LivingConstructRenderer;
import evdafen.smartcopper.client.renderer.LivingCopperBlockRenderer;
import evdafen.smartcopper.client.screen.CarverPickerScreen;
import evdafen.smartcopper.client.screen.ConstructScreen;
import evdafen.smartcopper.item.CarverItem;

@Environment(EnvType.CLIENT)
public class SmartCopperClient implements ClientModInitializer {
    /**
     * Called once through the client entry point. The property lambda maps a stack whose construct
     * id equals "empty" to 0 and any other id to 1, so a carver holding a construct id such as
     * "golem" reports loaded = 1.
     */
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(SmartCopper.LIVING_CONSTRUCT, LivingConstructRenderer::new);

        // Register the screen for the construct screen handler
        class_3929.method_17542(SmartCopper.CONSTRUCT_SCREEN_HANDLER, ConstructScreen::new);

        // Register LivingCopperBlockEntity renderer
        class_5616.method_32144(SmartCopper.LIVING_COPPER_BLOCK_ENTITY, LivingCopperBlockRenderer::new);

        // Register carver item property for "loaded" predicate
        class_5272.method_27879(SmartCopper.CARVER, new class_2960("smarterthancopper", "loaded"),
                (stack, world, entity, seed) -> CarverItem.getConstructId(stack).equals("empty") ? 0f : 1f);

        // Open carver picker on right-click on the client side
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // The stack in the hand being used, tested against the carver item below.
            class_1799 stack = player.method_5998(hand);
            // Both checks must pass: the picker opens only for a carver on the client world, and a
            // carver used on the server side falls through to the final return.
            if (world.method_8608() && stack.method_31574(SmartCopper.CARVER)) {
                // CarverPickerScreen is built with no arguments, so it receives nothing about the
                // stack or hand from this hook.
                class_310.method_1551().method_1507(new CarverPickerScreen());
                return class_1271.method_22427(stack);
            }
            // Every case that does not match returns here with the stack unchanged.
            return class_1271.method_22430(stack);
        });
    }
}
