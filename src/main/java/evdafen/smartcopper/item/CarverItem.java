/*
 * An item that keeps a construct ID string in its stack NBT under "ConstructID", falling back to
 * "empty", and shows the target in its tooltip. When the ID is in
 * ConstructManager.LOADED_CONSTRUCTS with a display name, the tooltip shows that name. Using the
 * item returns the held stack unchanged, with a result chosen by world.method_8608.
 */
package evdafen.smartcopper.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

import evdafen.smartcopper.data.ConstructData;
import evdafen.smartcopper.data.ConstructManager;

public class CarverItem extends class_1792 {

    public static final String NBT_CONSTRUCT_ID = "ConstructID";
    public static final String DEFAULT_CONSTRUCT = "empty";

    public CarverItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The ID is read only when the stack has NBT and the key exists. A missing tag and a stored
     * "empty" therefore look identical to callers, including the tooltip.
     */
    public static String getConstructId(class_1799 stack) {
        if (stack.method_7985() && stack.method_7969().method_10545(NBT_CONSTRUCT_ID)) {
            return stack.method_7969().method_10558(NBT_CONSTRUCT_ID);
        }
        return DEFAULT_CONSTRUCT;
    }

    /**
     * Overwrites any earlier ID without checks, so storing "empty" makes the stack read back as
     * having no target.
     */
    public static void setConstructId(class_1799 stack, String constructId) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10582(NBT_CONSTRUCT_ID, constructId);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        String constructId = getConstructId(stack);
        if (constructId.equals(DEFAULT_CONSTRUCT)) {
            tooltip.add(class_2561.method_43470("Target Construct: ").method_10852(class_2561.method_43470("None").method_27692(class_124.field_1061)).method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470("Right-click to select a blueprint").method_27695(class_124.field_1063, class_124.field_1056));
        } else {
            // Falls back to the raw ID when the construct isn't loaded or lacks info or
            // display_name. Example: an unloaded ID "tower" is shown as "tower".
            String displayName = constructId;
            ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(constructId);
            if (data != null && data.info != null && data.info.display_name != null) {
                displayName = data.info.display_name;
            }
            tooltip.add(class_2561.method_43470("Target Construct: ").method_10852(class_2561.method_43470(displayName).method_27692(class_124.field_1065)).method_27692(class_124.field_1080));
        }
        super.method_7851(stack, world, tooltip, context);
    }
}
