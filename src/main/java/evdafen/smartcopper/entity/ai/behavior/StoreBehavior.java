/*
 * Adds a goal that has a construct carry the items in its first twelve inventory slots to a nearby
 * inventory block that already holds the same kinds of item. Each tick it decides whether to scan
 * for a block, scanning at most once per 40 ticks. It then walks to the chosen block, giving up
 * after 100 ticks out of range. After 15 ticks in range it calls executeStore and clears the
 * target, so the next scan can choose again. With no target it moves toward or faces its owner,
 * while two separate countdowns play a "store" or "full" sound.
 */
package evdafen.smartcopper.entity.ai.behavior;

import java.util.EnumSet;

import net.minecraft.class_1263;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import evdafen.smartcopper.entity.LivingConstructEntity;

public class StoreBehavior {

    /**
     * Registers one StoreItemsGoal with priority value 2 and speed 1.0, and only on the goal
     * selector.
     */
    public static void register(LivingConstructEntity entity, class_1355 goalSelector, class_1355 targetSelector) {
        goalSelector.method_6277(2, new StoreItemsGoal(entity, 1.0D));
    }

    public static class StoreItemsGoal extends class_1352 {
        private final LivingConstructEntity entity;
        private final double speed;
        /**
         * Position of the chosen inventory block, or null. It is cleared after a store, on pathing
         * timeout, when no items are carried, and when the goal stops.
         */
        private class_2338 targetChest;
        /**
         * Counts consecutive ticks spent within range of the target; the store runs when it
         * reaches 15.
         */
        private int actionTicks;
        /**
         * Counts ticks spent out of range of the current target; once it passes 100, the target is
         * dropped.
         */
        private int pathingTimeout;
        /**
         * Set to 40 after every scan, even one that finds nothing, so a failed search repeats at
         * most once every 40 ticks while items are carried.
         */
        private int scanCooldown;
        /**
         * Each sound countdown is decremented only on ticks that take its own branch, so the two
         * never advance together.
         */
        private int storeSoundCooldown;
        private int emptySoundCooldown;

        public StoreItemsGoal(LivingConstructEntity entity, double speed) {
            this.entity = entity;
            this.speed = speed;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Only the behavior state value and incapacitation are checked. The goal can therefore
            // run with empty slots, and it then just follows the owner.
            return entity.getBehaviorState() == 4 && !entity.isIncapacitated();
        }

        @Override
        public void method_6269() {
            // A scanCooldown of 0 makes the first tick with items scan at once. The sound
            // countdowns start full, so "full" waits at least 1200 ticks and "store" at least
            // 2400.
            this.actionTicks = 0;
            this.pathingTimeout = 0;
            this.scanCooldown = 0;
            this.storeSoundCooldown = 2400;
            this.emptySoundCooldown = 1200;
        }

        @Override
        public void method_6270() {
            // Clearing the target here means a later restart begins with a fresh scan instead of
            // an old destination.
            this.targetChest = null;
            entity.method_5942().method_6340();
        }

        @Override
        public void method_6268() {
            // Computed once per tick and used for both the target choice and the sound branch.
            boolean hasItems = hasStorableItems();

            if (hasItems) {
                if (this.scanCooldown > 0) this.scanCooldown--;
                if (this.targetChest == null && this.scanCooldown <= 0) {
                    this.targetChest = findMatchingChest();
                    this.scanCooldown = 40;
                }
            } else {
                // With nothing left to store, the target is discarded so this tick falls through
                // to the owner branch below.
                this.targetChest = null;
            }

            if (hasItems && this.targetChest != null) {
                // Example: with items and a target on every tick after start, the counter counts
                // 2400 down to 0. The sound plays on tick 2401 and the counter refills.
                if (this.storeSoundCooldown <= 0) {
                    entity.playConstructSound("store");
                    this.storeSoundCooldown = 2400;
                } else {
                    this.storeSoundCooldown--;
                }
            } else {
                if (this.emptySoundCooldown <= 0) {
                    entity.playConstructSound("full");
                    this.emptySoundCooldown = 1200;
                } else {
                    this.emptySoundCooldown--;
                }
            }

            if (this.targetChest != null) {
                double distance = entity.method_5707(this.targetChest.method_46558());
                if (distance > 4.0) {
                    // The counter grows on every out-of-range tick even while a path is underway.
                    // On the 101st such tick the target is dropped and the tick ends early, and by
                    // then the 40-tick scan cooldown has usually expired.
                    this.pathingTimeout++;
                    if (this.pathingTimeout > 100) {
                        this.targetChest = null;
                        this.pathingTimeout = 0;
                        return;
                    }
                    // A new path is requested only when method_6357 returns true, so a path
                    // already underway is not replaced every tick.
                    if (entity.method_5942().method_6357()) {
                        entity.method_5942().method_6337(this.targetChest.method_10263(), this.targetChest.method_10264(), this.targetChest.method_10260(), this.speed);
                    }
                } else {
                    // Resetting here gives the entity a fresh 100-tick budget if it drifts back
                    // out of range later.
                    this.pathingTimeout = 0;
                    entity.method_5942().method_6340();
                    entity.method_5988().method_19615(this.targetChest.method_46558());
                    this.actionTicks++;
                    if (this.actionTicks >= 15) {
                        executeStore();
                        this.actionTicks = 0;
                        // Clearing after a store forces a rescan, so leftovers or other item kinds
                        // can pick a different block.
                        this.targetChest = null;
                    }
                }
            } else {
                // The owner is followed only in the same world and within 1024.0. Beyond 9.0 it
                // paths toward the owner, otherwise it stops and looks at them, and past 1024.0
                // navigation is left as it was.
                class_1657 owner = (class_1657) entity.method_35057();
                if (owner != null && owner.method_37908().equals(entity.method_37908())) {
                    double distToOwner = entity.method_5858(owner);
                    if (distToOwner <= 1024.0) {
                        if (distToOwner > 9.0) {
                            entity.method_5942().method_6335(owner, this.speed);
                        } else {
                            entity.method_5942().method_6340();
                            entity.method_5988().method_35111(owner);
                        }
                    }
                }
            }
        }

        /**
         * Checks 33 × 9 × 33 = 9801 positions around the entity's block position and keeps the
         * closest compatible inventory. Because the comparison is strict, ties keep the first one
         * found in x, then y, then z loop order.
         */
        private class_2338 findMatchingChest() {
            class_2338 entityPos = entity.method_24515();
            class_3218 world = (class_3218) entity.method_37908();
            class_2338 bestChest = null;
            double bestDist = Double.MAX_VALUE;

            for (int x = -16; x <= 16; x++) {
                for (int y = -4; y <= 4; y++) {
                    for (int z = -16; z <= 16; z++) {
                        class_2338 checkPos = entityPos.method_10069(x, y, z);
                        class_2586 blockEntity = world.method_8321(checkPos);
                        if (blockEntity instanceof class_1263 chestInv) {
                            if (isCompatibleStoreChest(chestInv)) {
                                double dist = checkPos.method_10262(entityPos);
                                if (dist < bestDist) {
                                    bestDist = dist;
                                    bestChest = checkPos;
                                }
                            }
                        }
                    }
                }
            }
            return bestChest;
        }

        /**
         * A block qualifies when some carried item kind already appears in it and either a
         * matching stack is below its maximum or any slot is empty. Example: carrying cobblestone
         * when the block holds one full cobblestone stack and one empty slot returns true, while a
         * block with no cobblestone at all returns false even if empty.
         */
        private boolean isCompatibleStoreChest(class_1263 chestInv) {
            boolean hasEmptySlot = false;
            for (int i = 0; i < chestInv.method_5439(); i++) {
                if (chestInv.method_5438(i).method_7960()) {
                    hasEmptySlot = true;
                    break;
                }
            }

            for (int c = 0; c < 12; c++) {
                class_1799 constructStack = entity.inventory.method_5438(c);
                if (!constructStack.method_7960()) {
                    boolean itemTypeExistsInChest = false;
                    boolean hasPartialStack = false;

                    for (int i = 0; i < chestInv.method_5439(); i++) {
                        class_1799 chestStack = chestInv.method_5438(i);
                        if (class_1799.method_31577(chestStack, constructStack)) {
                            itemTypeExistsInChest = true;
                            if (chestStack.method_7947() < chestStack.method_7914()) {
                                hasPartialStack = true;
                            }
                        }
                    }
                    if (itemTypeExistsInChest && (hasPartialStack || hasEmptySlot)) return true;
                }
            }
            return false;
        }

        private void executeStore() {
            if (this.targetChest == null) return;
            class_3218 world = (class_3218) entity.method_37908();
            // The block entity is read again at store time, so if the position no longer holds an
            // inventory nothing is moved.
            class_2586 blockEntity = world.method_8321(this.targetChest);
            if (blockEntity instanceof class_1263 chestInv) {
                boolean deposited = false;
                for (int c = 0; c < 12; c++) {
                    class_1799 constructStack = entity.inventory.method_5438(c);
                    if (!constructStack.method_7960()) {
                        boolean isDesignated = false;
                        for (int i = 0; i < chestInv.method_5439(); i++) {
                            if (class_1799.method_31577(chestInv.method_5438(i), constructStack)) {
                                isDesignated = true;
                                break;
                            }
                        }

                        // Only kinds already present in the block are stored, and matching stacks
                        // below their maximum are topped up first, in slot order. Example:
                        // carrying 40 when a matching stack holds 50 of 64 moves min(40, 14) = 14,
                        // and the remaining 26 go to the first empty slot.
                        if (isDesignated) {
                            for (int i = 0; i < chestInv.method_5439(); i++) {
                                class_1799 chestStack = chestInv.method_5438(i);
                                if (class_1799.method_31577(chestStack, constructStack)) {
                                    if (chestStack.method_7947() < chestStack.method_7914()) {
                                        int transfer = Math.min(constructStack.method_7947(), chestStack.method_7914() - chestStack.method_7947());
                                        chestStack.method_7933(transfer);
                                        chestInv.method_5431();
                                        constructStack.method_7934(transfer);
                                        deposited = true;
                                        if (constructStack.method_7960()) break;
                                    }
                                }
                            }

                            if (!constructStack.method_7960()) {
                                for (int i = 0; i < chestInv.method_5439(); i++) {
                                    if (chestInv.method_5438(i).method_7960()) {
                                        // The whole remaining count goes into the first empty slot
                                        // found. If there is no empty slot, the remainder stays
                                        // with the construct.
                                        chestInv.method_5447(i, constructStack.method_7971(constructStack.method_7947()));
                                        deposited = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (deposited) {
                    // One sound per store call, and only if something moved. The pitch is the
                    // difference of two random draws scaled around 2.0.
                    entity.method_5783(class_3417.field_15197, 0.2f, ((entity.method_6051().method_43057() - entity.method_6051().method_43057()) * 0.7f + 1.0f) * 2.0f);
                }
            }
        }

        private boolean hasStorableItems() {
            // Only slots 0–11 are checked, so any higher slots of the construct inventory never
            // trigger storing.
            for (int i = 0; i < 12; i++) {
                if (!entity.inventory.method_5438(i).method_7960()) return true;
            }
            return false;
        }
    }
}
