/*
 * Screen handler that pairs a 14-slot construct inventory with the player inventory. Slots 0–11
 * form a 4 × 3 grid, 12 accepts four listed item classes and 13 only class_1810 items. These are
 * followed by the player's 27 main slots and 9 hotbar slots. The packet constructor builds a fresh
 * 14-slot inventory, finds the entity by ID and rebuilds its enabledMineBlocks from the packet,
 * and shift-clicks move stacks between the construct range 0–13 and the player range.
 */
package evdafen.smartcopper.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_2540;

import evdafen.smartcopper.SmartCopper;
import evdafen.smartcopper.entity.LivingConstructEntity;

public class ConstructScreenHandler extends class_1703 {
    private final class_1263 inventory;
    public final LivingConstructEntity entity;

    public ConstructScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        // The buffer is read in this order: entity ID, filter count, then that many strings, and
        // the sender must write them in the same order. If the ID resolves to no entity, the
        // filter data is not read.
        this(syncId, playerInventory, new class_1277(14), (LivingConstructEntity) playerInventory.field_7546.method_37908().method_8469(buf.readInt()));
        if (this.entity != null) {
            int filterCount = buf.readInt();
            // Cleared before refilling so the list matches exactly the strings sent.
            this.entity.enabledMineBlocks.clear();
            for (int i = 0; i < filterCount; i++) {
                this.entity.enabledMineBlocks.add(buf.method_19772());
            }
        }
    }

    public ConstructScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, LivingConstructEntity entity) {
        super(SmartCopper.CONSTRUCT_SCREEN_HANDLER, syncId);
        method_17359(inventory, 14);
        this.inventory = inventory;
        this.entity = entity;
        inventory.method_5435(playerInventory.field_7546);

        // Inventory: 0-11
        for (int m = 0; m < 3; ++m) {
            for (int l = 0; l < 4; ++l) {
                // Slot index l + m * 4 is row m, column l. Example: m = 2, l = 3 gives slot 11 at
                // x 134, y 54.
                this.method_7621(new class_1735(inventory, l + m * 4, 80 + l * 18, 18 + m * 18));
            }
        }

        // Equipment: 12-13
        // Weapon slot
        this.method_7621(new class_1735(inventory, 12, 8, 18) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7909() instanceof class_1829 || stack.method_7909() instanceof class_1743 || 
                       stack.method_7909() instanceof class_1835 || stack.method_7909() instanceof class_1753;
            }
        });
        
        // Pickaxe slot
        this.method_7621(new class_1735(inventory, 13, 8, 54) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7909() instanceof class_1810;
            }
        });

        // Player inventory: 14-40
        for (int m = 0; m < 3; ++m) {
            for (int l = 0; l < 9; ++l) {
                // Player index l + m * 9 + 9 skips indices 0–8, which the hotbar loop adds below.
                // Handler slots 14–40 map to player indices 9–35, so m = 0, l = 0 is player index
                // 9 at (8, 84).
                this.method_7621(new class_1735(playerInventory, l + m * 9 + 9, 8 + l * 18, 84 + m * 18));
            }
        }
        // Player hotbar: 41-49
        for (int m = 0; m < 9; ++m) {
            this.method_7621(new class_1735(playerInventory, m, 8 + m * 18, 142));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) { return this.inventory.method_5443(player); }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        // The copy taken before the move is what gets returned, or an empty stack if nothing
        // moved. Construct slots below 14 move into slots 14 and up, while player slots move into
        // 0–13, where slots 12 and 13 accept only their allowed items.
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            if (invSlot < 14) {
                if (!this.method_7616(originalStack, 14, this.field_7761.size(), true)) return class_1799.field_8037;
            } else {
                if (!this.method_7616(originalStack, 0, 14, false)) return class_1799.field_8037;
            }
            if (originalStack.method_7960()) slot.method_48931(class_1799.field_8037);
            else slot.method_7668();
        }
        return newStack;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Calls method_5432 on the construct inventory after the superclass close, pairing with
        // the method_5435 call in the constructor.
        this.inventory.method_5432(player);
    }
}
