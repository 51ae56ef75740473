/*
 * Registers the guard mode's combat behaviour on the entity's two selectors: two entries on
 * goalSelector at priorities 2 and 3, and three on targetSelector at priorities 1 to 3. Each entry
 * is an anonymous subclass or filter that adds the same gate: getBehaviorState() must be 1 and
 * isIncapacitated() must be false. The gate is ANDed onto the superclass's method_6264 result, and
 * for the melee entry also onto method_6266, so an attack in progress stops once the mode changes
 * or the entity is incapacitated.
 */
package evdafen.smartcopper.entity.ai.behavior;

import net.minecraft.class_1350;
import net.minecraft.class_1355;
import net.minecraft.class_1366;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1588;

import evdafen.smartcopper.entity.LivingConstructEntity;

public class GuardBehavior {
    public static void register(LivingConstructEntity entity, class_1355 goalSelector, class_1355 targetSelector) {
        // Melee attack the current target
        goalSelector.method_6277(2, new class_1366(entity, 1.2, true) {
            @Override
            public boolean method_6264() {
                return super.method_6264() && entity.getBehaviorState() == 1 && !entity.isIncapacitated();
            }

            @Override
            public boolean method_6266() {
                // Gating the continuation check too means a fight already under way ends as soon
                // as the mode leaves 1, not only when the superclass's own condition fails.
                return super.method_6266() && entity.getBehaviorState() == 1 && !entity.isIncapacitated();
            }
        });
        
        // Only method_6264 is gated here, so once this entry has started, whether it keeps running
        // is left to the superclass alone and does not depend on the behaviour state.
        goalSelector.method_6277(3, new class_1350(entity, 1.0, 10.0F, 2.0F, false) {
            @Override
            public boolean method_6264() {
                return super.method_6264() && entity.getBehaviorState() == 1 && !entity.isIncapacitated();
            }
        });
        
        targetSelector.method_6277(1, new class_1403(entity) {
            @Override
            public boolean method_6264() {
                return super.method_6264() && entity.getBehaviorState() == 1 && !entity.isIncapacitated();
            }
        });
        
        targetSelector.method_6277(2, new class_1406(entity) {
            @Override
            public boolean method_6264() {
                return super.method_6264() && entity.getBehaviorState() == 1 && !entity.isIncapacitated();
            }
        });
        
        // Look for hostile monsters while guarding
        targetSelector.method_6277(3, new class_1400<>(entity, class_1588.class, 10, true, false, (target) -> {
            // The predicate ignores its target argument and only checks the construct's own state,
            // so in mode 1 every class_1588 candidate passes this filter.
            return entity.getBehaviorState() == 1 && !entity.isIncapacitated();
        }));
    }
}
