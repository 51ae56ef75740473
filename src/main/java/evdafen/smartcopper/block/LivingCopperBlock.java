/*
 * Turns a copper block into a living construct. The block keeps a LivingCopperBlockEntity and now
 * and then plays an ambient sound. When it is used with a Carver that carries a blueprint id, the
 * server side checks the player's construct limit across every loaded world. If the limit allows,
 * it takes the Carver from the stack, removes the block, plays a sound, sprays particles, and
 * spawns an owned, named LivingConstructEntity at the block's position.
 */
package evdafen.smartcopper.block;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import evdafen.smartcopper.SmartCopper;
import evdafen.smartcopper.block.entity.LivingCopperBlockEntity;
import evdafen.smartcopper.config.SmartCopperConfig;
import evdafen.smartcopper.data.ConstructData;
import evdafen.smartcopper.data.ConstructManager;
import evdafen.smartcopper.entity.LivingConstructEntity;
import evdafen.smartcopper.item.CarverItem;

public class LivingCopperBlock extends class_2237 {
    public LivingCopperBlock(class_4970.class_2251 settings) { super(settings); }
    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { return true; }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Fires only when method_43048(15) returns 0, at volume 0.5 and a pitch of 1.5 plus up to
        // 0.5 times method_43057().
        if (random.method_43048(15) == 0) {
            world.method_8486(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, class_3417.field_38366, class_3419.field_15245, 0.5f, 1.5f + random.method_43057() * 0.5f, false);
        }
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        // Any other item falls through to field_5811 at the end. With a Carver every path returns
        // field_5812, on both sides.
        if (stack.method_7909() instanceof CarverItem) {
            String constructId = CarverItem.getConstructId(stack);
            // The id empty means no blueprint has been picked yet, so nothing is carved and the
            // hint is sent only from the server side.
            if (constructId.equals("empty")) {
                if (!world.field_9236) player.method_7353(class_2561.method_43470("Right-click the Carver to select a blueprint first!").method_27692(class_124.field_1061), true);
                return class_1269.field_5812;
            }
            if (!world.field_9236) {
                class_3218 serverWorld = (class_3218) world;

                // Enforce the per-player construct limit across all worlds
                int ownedCount = 0;
                // Example: with maxConstructsPerPlayer at 3 and three constructs whose method_6139
                // equals this player's method_5667 in any worlds, 3 >= 3 refuses the carve.
                // Constructs with a null method_6139 are not counted.
                int maxAllowed = SmartCopperConfig.get().maxConstructsPerPlayer;

                for (class_3218 sw : serverWorld.method_8503().method_3738()) {
                    for (LivingConstructEntity entity : sw.method_18198(SmartCopper.LIVING_CONSTRUCT, e -> e.method_6139() != null && e.method_6139().equals(player.method_5667()))) {
                        ownedCount++;
                    }
                }

                // The check comes before the stack and the block change, so a refusal leaves both
                // untouched.
                if (ownedCount >= maxAllowed) {
                    player.method_7353(class_2561.method_43470("You have reached the server's max allowed constructs (" + maxAllowed + ")!").method_27692(class_124.field_1061), true);
                    return class_1269.field_5812;
                }

                // The stack loses one item unless method_7337 is true for the player.
                if (!player.method_7337()) stack.method_7934(1);
                world.method_22352(pos, false);
                world.method_8396(null, pos, class_3417.field_26960, class_3419.field_15245, 1.0f, 1.0f);

                // Blast copper dust over the carving animation
                serverWorld.method_14199(new class_2388(class_2398.field_11217, class_2246.field_27119.method_9564()), pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 30, 0.25, 0.25, 0.25, 0.15);
                serverWorld.method_14199(class_2398.field_29643, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 15, 0.2, 0.2, 0.2, 0.1);

                LivingConstructEntity construct = SmartCopper.LIVING_CONSTRUCT.method_5883(world);
                if (construct != null) {
                    // The construct is placed at the block's corner coordinates with zero
                    // rotation. Its owner and construct id are set before it is added to the
                    // world.
                    construct.method_5725(pos, 0.0f, 0.0f);
                    construct.method_6170(player);
                    construct.method_6173(true);
                    construct.setConstructId(constructId);

                    // Set Custom Name
                    ConstructData constructData = ConstructManager.LOADED_CONSTRUCTS.get(constructId);
                    // Falls back to the raw construct id when the data, its info or display_name
                    // is missing. Example: an id rusty with no display_name is named rusty.
                    String displayName = constructId;
                    if (constructData != null && constructData.info != null && constructData.info.display_name != null) {
                        displayName = constructData.info.display_name;
                    }
                    construct.method_5665(class_2561.method_43470(displayName));
                    construct.method_5880(true);

                    world.method_8649(construct);

                    // Play the construct's spawn sound
                    construct.playConstructSound("spawn");

                    player.method_7353(class_2561.method_43470("Brought to life: " + displayName), true);
                }
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
    /**
     * Each placed block gets a new LivingCopperBlockEntity for its position and state.
     */
    @Nullable @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new LivingCopperBlockEntity(pos, state); }
    @Override public class_2464 method_9604(class_2680 state) { return class_2464.field_11456; }
}
