/*
 * Implements the harvest mode (behaviour state 3) as a single goal added at priority 2 to
 * goalSelector. When allowed to start, it scans a 49 by 17 by 49 box around the position where
 * farming began, keeps the nearest block for each kind of work, and picks one task by a fixed
 * priority; the pick lives in targetPos and currentTask. Each later method_6268 call walks toward
 * the target, and after ten calls within reach runs executeTask, which acts on the block and
 * clears the target so the next method_6264 call rescans. Targets that take too long to reach go
 * into unreachableBlocks and are skipped until that set is periodically cleared.
 */
package evdafen.smartcopper.entity.ai.behavior;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_11;
import net.minecraft.class_1263;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3489;
import net.minecraft.class_3962;

import evdafen.smartcopper.entity.LivingConstructEntity;

public class HarvestBehavior {
    public static void register(LivingConstructEntity entity, class_1355 goalSelector, class_1355 targetSelector) {
        goalSelector.method_6277(2, new FarmCropsGoal(entity, 1.0));
    }

    public static class FarmCropsGoal extends class_1352 {
        private final LivingConstructEntity entity;
        private final double speed;
        private class_2338 targetPos;
        /**
         * Centre of every scan; taken from the entity's position on the first method_6264 call in
         * mode 3 and reset to null whenever that mode is left or the entity is incapacitated, so
         * the farm area follows where harvesting was last started.
         */
        private class_2338 farmOrigin;
        
        private enum Task { NONE, HARVEST, BONEMEAL, COMPOST, STORE, STANDBY }
        private Task currentTask = Task.NONE;

        /**
         * Counts method_6268 calls spent within reach of targetPos; executeTask fires once this
         * reaches 10.
         */
        private int actionTicks;
        /**
         * Counts calls spent out of reach; once it exceeds 100 the target is marked unreachable
         * and dropped.
         */
        private int pathingTimeout;
        /**
         * After a scan finds nothing, method_6264 waits 20 calls before scanning the 40,817
         * positions of the box again.
         */
        private int scanCooldown;
        /**
         * Value of field_6012 when unreachableBlocks was last emptied; the set is cleared again
         * once field_6012 has advanced by at least 600.
         */
        private int lastClearAge = 0;
        private int repathCooldown;
        /**
         * Positions skipped by the scan; filled by pathing timeouts and failed reachability
         * checks, and emptied only by the 600-step clear.
         */
        private final Set<class_2338> unreachableBlocks = new HashSet<>();

        public FarmCropsGoal(LivingConstructEntity entity, double speed) {
            this.entity = entity;
            this.speed = speed;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Leaving mode 3 forgets farmOrigin, so the next time the mode is entered the farm is
            // re-centred on the current position.
            if (entity.getBehaviorState() != 3 || entity.isIncapacitated()) {
                farmOrigin = null;
                return false;
            }
            if (farmOrigin == null) farmOrigin = entity.method_24515();

            // The clear is checked on every method_6264 call while in mode 3, so unreachable
            // positions become eligible again after at least 600 of field_6012.
            if (entity.field_6012 - lastClearAge >= 600) {
                unreachableBlocks.clear();
                lastClearAge = entity.field_6012;
            }

            if (scanCooldown > 0) scanCooldown--;
            
            // Scanning only happens without a held target. Example: an empty scan sets the
            // cooldown to 20; the next 19 calls count it down to 1, and the 20th brings it to 0
            // and scans again.
            if (targetPos == null && scanCooldown <= 0) {
                evaluateNextTask();
                if (targetPos == null) scanCooldown = 20;
            }
            
            return targetPos != null;
        }

        @Override
        public boolean method_6266() {
            // Continuation needs only a held target and mode 3; method_6268 and executeTask end
            // the run by setting targetPos to null.
            return targetPos != null && entity.getBehaviorState() == 3 && !entity.isIncapacitated();
        }

        @Override
        public void method_6269() {
            actionTicks = 0;
            repathCooldown = 0;
            pathingTimeout = 0;
            // The path is requested once at start; method_6268 only requests it again when
            // method_6357 returns true and the repath cooldown has run out.
            entity.method_5942().method_6337(targetPos.method_10263(), targetPos.method_10264(), targetPos.method_10260(), speed);
        }

        @Override
        public void method_6270() {
            // Clears the visual action, target and task so a run stopped from outside leaves
            // nothing stale for the next scan.
            entity.setFarmAction(0);
            targetPos = null;
            currentTask = Task.NONE;
            super.method_6270();
        }

        @Override
        public void method_6268() {
            if (targetPos == null) return;
            // The block may no longer match the task since it was chosen; such a target is dropped
            // without being marked unreachable, so a later scan can pick it again.
            if (!isValidTarget(targetPos, currentTask)) {
                targetPos = null;
                entity.setFarmAction(0);
                return;
            }

            double distance = entity.method_5707(targetPos.method_46558());

            // Repath at most every 10 ticks while out of reach
            if (repathCooldown > 0) repathCooldown--;

            // Anything farther than 2.25 by method_5707 counts as out of reach; the visual action
            // is cleared while walking.
            if (distance > 2.25) { 
                entity.setFarmAction(0);
                pathingTimeout++;
                // On the 101st consecutive out-of-reach call the position is marked unreachable;
                // targetPos becomes null, so method_6266 fails and the run ends.
                if (pathingTimeout > 100) {
                    unreachableBlocks.add(targetPos);
                    targetPos = null;
                    return;
                }
                
                if (entity.method_5942().method_6357() && repathCooldown <= 0) {
                    entity.method_5942().method_6337(targetPos.method_10263(), targetPos.method_10264(), targetPos.method_10260(), speed);
                    repathCooldown = 10;
                }
            } else {
                // Reaching the block resets the timeout, so a later walk away and back starts
                // counting from zero.
                pathingTimeout = 0;
                entity.method_5942().method_6340();
                
                entity.method_5988().method_19615(targetPos.method_46558());
                
                // Send the visual task (1=Harvest, 2=Bonemeal, 3=Compost, 4=Store, 5=Standby)
                entity.setFarmAction(currentTask.ordinal());
                
                actionTicks++;
                // actionTicks is not reset after executeTask; instead executeTask clears
                // targetPos, ending the run, and method_6269 zeroes the counter when the next
                // target starts.
                if (actionTicks >= 10) { 
                    executeTask();
                }
            }
        }

        /**
         * Visits every position in the box once, keeping the nearest candidate per category by
         * method_5707 distance, then sets at most one target in this order: store when overloaded,
         * harvest, store, bonemeal or compost seeds, empty a level-8 composter, then standby or
         * stop when overloaded.
         */
        private void evaluateNextTask() {
            class_3218 world = (class_3218) entity.method_37908();
            
            // Pre-calculate inventory state
            boolean hasEmptySlot = false;
            boolean isOverloaded = true; // Assume overloaded unless we see a stack with room or an empty slot
            
            // Only slots 0 to 11 are checked. Example: eleven stacks of 64 plus one of 60 gives no
            // empty slot but not overloaded; if that last stack held 61, every slot would exceed
            // 60 and the inventory would count as overloaded.
            for (int i = 0; i < 12; i++) {
                class_1799 stack = entity.inventory.method_5438(i);
                if (stack.method_7960()) hasEmptySlot = true;
                if (stack.method_7960() || stack.method_7947() <= 60) {
                    isOverloaded = false; // We have an empty slot or a stack with room to spare
                }
            }
            
            // isFull only means no empty slot among the first 12; harvest candidates are then kept
            // only if canFitDrops finds existing stacks to top up.
            boolean isFull = !hasEmptySlot;
            
            class_2338 bestHarvest = null;
            class_2338 bestBonemeal = null;
            class_2338 bestComposter = null;
            class_2338 bestChest = null;
            class_2338 fallbackChest = null; // Closest inventory of any kind
            
            // Initialize distances to MAX_VALUE so we explicitly find the closest block, not just the first block
            double distH = Double.MAX_VALUE;
            double distB = Double.MAX_VALUE;
            double distC = Double.MAX_VALUE;
            double distS = Double.MAX_VALUE;
            double distFallback = Double.MAX_VALUE;

            boolean hasBonemeal = hasItem(class_1802.field_8324);
            boolean hasCompostableSeeds = hasItem(class_1802.field_8317) || hasItem(class_1802.field_8309);
            boolean hasStorableItems = hasStorableItems();

            for (int x = -24; x <= 24; x++) {
                for (int y = -8; y <= 8; y++) {
                    for (int z = -24; z <= 24; z++) {
                        class_2338 pos = farmOrigin.method_10069(x, y, z);
                        if (unreachableBlocks.contains(pos)) continue;

                        class_2680 state = world.method_8320(pos);
                        double dist = entity.method_5707(pos.method_46558());
                        
                        // Track Chests
                        class_2586 be = world.method_8321(pos);
                        // Every inventory block competes for the fallback; only one passing
                        // isCompatibleChest competes for storing, and only while something
                        // storable is carried.
                        if (be instanceof class_1263) {
                            if (dist < distFallback) { fallbackChest = pos; distFallback = dist; }
                            if (hasStorableItems && isCompatibleChest(pos) && dist < distS) {
                                bestChest = pos;
                                distS = dist;
                            }
                        }

                        // 1. Is it a Crop?
                        if (state.method_26204() instanceof class_2302 crop) {
                            // Crops for which method_9825 is true become harvest candidates; all
                            // others become bonemeal candidates, whether or not bone meal is held.
                            if (crop.method_9825(state)) {
                                if (isFull && !canFitDrops(pos, state)) continue; // Skip if full and can't fit
                                if (dist < distH) { bestHarvest = pos; distH = dist; }
                            } else {
                                if (dist < distB) { bestBonemeal = pos; distB = dist; }
                            }
                        } 
                        // 2. Is it Sugarcane/Cactus?
                        else if (state.method_27852(class_2246.field_10261) || state.method_27852(class_2246.field_10545)) {
                            if (isFull && !canFitDrops(pos, state)) continue; // Skip if full and can't fit
                            if (dist < distH) { bestHarvest = pos; distH = dist; }
                        }

                        // 3. Is it a Composter?
                        if (state.method_27852(class_2246.field_17563)) {
                            // A composter qualifies at level 8 to be emptied, or below 7 while
                            // seeds are carried; level 7 never qualifies.
                            int level = state.method_11654(class_3962.field_17565);
                            // If full, it generates a free bonemeal!
                            if (level == 8 || (level < 7 && hasCompostableSeeds)) {
                                if (dist < distC) { bestComposter = pos; distC = dist; }
                            }
                        }
                    }
                }
            }

            // Prioritize storing if we are basically totally full and have stuff to put away
            if (isOverloaded && hasStorableItems && bestChest != null) {
                // Storing outranks harvesting only when every checked slot is past 60 items and a
                // compatible chest exists.
                setTarget(bestChest, Task.STORE);
                return;
            }

            // Otherwise harvesting comes first
            if (bestHarvest != null) {
                // Check path reachability
                class_11 path = entity.method_5942().method_6348(bestHarvest, 1);
                // Only the nearest harvest candidate is path-checked; on failure it is marked
                // unreachable and the method returns with no target, so method_6264 applies the
                // 20-call cooldown before the next candidate can be tried.
                if (path != null && path.method_21655()) {
                    setTarget(bestHarvest, Task.HARVEST);
                } else {
                    unreachableBlocks.add(bestHarvest);
                }
                return;
            }

            // If no crops to harvest, but we NEED to empty the bag to keep farming, THEN go to a chest
            if (hasStorableItems && bestChest != null) {
                setTarget(bestChest, Task.STORE);
                return;
            }

            // Grow unripe crops, composting seeds for bone meal if there is none
            if (bestBonemeal != null) {
                // With unripe crops and no bone meal, seeds are composted first; without seeds or
                // a qualifying composter, control falls through to the later checks.
                if (hasBonemeal) {
                    setTarget(bestBonemeal, Task.BONEMEAL);
                    return;
                } else if (hasCompostableSeeds && bestComposter != null) {
                    setTarget(bestComposter, Task.COMPOST);
                    return;
                }
            }

            // Harvest free bonemeal from full composters
            if (bestComposter != null && world.method_8320(bestComposter).method_11654(class_3962.field_17565) == 8) {
                // bestComposter may have qualified only through a level below 7, so its level is
                // read again and only level 8 is taken here.
                setTarget(bestComposter, Task.COMPOST);
                return;
            }

            // Overloaded with nothing left to do: stand by at the nearest inventory, or stop
            if (isOverloaded) {
                // When not overloaded and nothing was found, the method ends with targetPos still
                // null and the caller starts the scan cooldown.
                if (fallbackChest != null) {
                    setTarget(fallbackChest, Task.STANDBY);
                } else {
                    // With no inventory in range while overloaded, the construct leaves harvest
                    // mode entirely by switching to state 0.
                    entity.setBehaviorState(0);
                    entity.playConstructSound("full");
                }
            }
        }

        private void setTarget(class_2338 pos, Task task) {
            targetPos = pos;
            currentTask = task;
        }

        /**
         * Acts once on targetPos for currentTask, using the block state read now, and then always
         * clears the visual action, the target and the task so method_6266 ends the run.
         */
        private void executeTask() {
            if (targetPos == null) return;
            class_3218 world = (class_3218) entity.method_37908();
            class_2680 state = world.method_8320(targetPos);

            switch (currentTask) {
                case HARVEST:
                    if (state.method_26204() instanceof class_2302 crop) {
                        List<class_1799> drops = class_2248.method_9609(state, world, targetPos, null, entity, entity.method_6047());
                        boolean replanted = false;
                        
                        for (class_1799 drop : drops) {
                            // One item is removed from the first drop that matches the tag or
                            // either listed item, because the crop is put back in place rather
                            // than broken. Example: if that drop is a stack of 3, only 2 go to the
                            // inventory.
                            if (!replanted && (drop.method_31573(class_3489.field_44591) || drop.method_31574(class_1802.field_8179) || drop.method_31574(class_1802.field_8567))) {
                                drop.method_7934(1);
                                replanted = true;
                            }
                            if (!drop.method_7960()) {
                                class_1799 leftover = entity.inventory.method_5491(drop);
                                // Whatever the inventory cannot take is passed to method_5775 on
                                // the entity.
                                if (!leftover.method_7960()) entity.method_5775(leftover);
                            }
                        }
                        
                        // The same crop block is placed back using its method_9564 state, so the
                        // plot stays planted without a separate replant step.
                        world.method_8501(targetPos, crop.method_9564());
                        world.method_20290(2001, targetPos, class_2248.method_9507(state));
                        entity.playConstructSound("harvest");
                    } else if (state.method_27852(class_2246.field_10261) || state.method_27852(class_2246.field_10545)) {
                        List<class_1799> drops = class_2248.method_9609(state, world, targetPos, null, entity, entity.method_6047());
                        for (class_1799 drop : drops) {
                            if (!drop.method_7960()) {
                                class_1799 leftover = entity.inventory.method_5491(drop);
                                if (!leftover.method_7960()) entity.method_5775(leftover);
                            }
                        }
                        // For the other two plant blocks the drops were already collected by hand,
                        // so the block is removed with method_22352 passing false.
                        world.method_22352(targetPos, false);
                        entity.playConstructSound("harvest");
                    }
                    break;
                
                case BONEMEAL:
                    if (state.method_26204() instanceof class_2302 crop) {
                        // One field_8324 is taken from the first slot holding it before
                        // method_9826 is applied to the crop.
                        consumeItem(class_1802.field_8324);
                        crop.method_9826(world, targetPos, state);
                        world.method_20290(2005, targetPos, 0);
                    }
                    break;

                case COMPOST:
                    if (state.method_27852(class_2246.field_17563)) {
                        int level = state.method_11654(class_3962.field_17565);
                        
                        // A level-8 composter is reset to level 0 and yields exactly one
                        // field_8324.
                        if (level == 8) {
                            // Harvest the bonemeal!
                            world.method_8501(targetPos, state.method_11657(class_3962.field_17565, 0));
                            class_1799 boneMeal = new class_1799(class_1802.field_8324);
                            class_1799 leftover = entity.inventory.method_5491(boneMeal);
                            if (!leftover.method_7960()) entity.method_5775(leftover);
                            entity.playConstructSound("ore_found"); 
                        } else if (level < 7) {
                            // Compost
                            boolean composted = false;
                            // Each pass consumes one field_8317, or field_8309 once the first runs
                            // out, and raises the level with probability 0.65; the loop stops at
                            // level 7 or when both items are gone. Example: from level 5 it needs
                            // two successful passes, so the number of items used varies.
                            while (level < 7 && (consumeItem(class_1802.field_8317) || consumeItem(class_1802.field_8309))) {
                                composted = true;
                                if (world.field_9229.method_43058() < 0.65) level++;
                            }
                            // The block state is written only once, after the loop, and only if at
                            // least one item was consumed.
                            if (composted) {
                                world.method_8501(targetPos, state.method_11657(class_3962.field_17565, level));
                                world.method_20290(1500, targetPos, 0); // Composter event
                            }
                        }
                    }
                    break;

                case STORE:
                    class_2586 be = world.method_8321(targetPos);
                    if (be instanceof class_1263 chestInv) {
                        // Each storable stack is offered to the chest, and its slot is overwritten
                        // with the returned remainder, which may be the empty field_8037 or an
                        // unchanged copy.
                        for (int i = 0; i < entity.inventory.method_5439(); i++) {
                            class_1799 stack = entity.inventory.method_5438(i);
                            if (isStorable(stack)) {
                                class_1799 remainder = depositInto(chestInv, stack);
                                entity.inventory.method_5447(i, remainder);
                            }
                        }
                        entity.playConstructSound("store");
                    }
                    break;

                case STANDBY:
                    // Standby finishes by switching to state 0 once the construct is within reach
                    // of the inventory.
                    entity.setBehaviorState(0);
                    entity.playConstructSound("full"); // reusing the "full" sound
                    break;
                    
                case NONE:
                    break;
            }

            entity.setFarmAction(0);
            targetPos = null; 
            currentTask = Task.NONE;
        }

        // --- Inventory Helpers ---
        
        private boolean canFitDrops(class_2338 pos, class_2680 state) {
            // Predicts whether the drops fit in the first 12 slots. After removing one replant
            // item as executeTask does, each remaining drop needs a slot already holding that item
            // with at most 60; empty slots are not considered because this is only called when
            // there are none.
            class_3218 world = (class_3218) entity.method_37908();
            List<class_1799> expectedDrops = class_2248.method_9609(state, world, pos, world.method_8321(pos), entity, entity.method_6047());
            boolean replanted = false;
            
            for (class_1799 drop : expectedDrops) {
                if (!replanted && (drop.method_31573(class_3489.field_44591) || drop.method_31574(class_1802.field_8179) || drop.method_31574(class_1802.field_8567))) {
                    drop.method_7934(1);
                    replanted = true;
                }
                if (drop.method_7960()) continue;
                
                boolean canFitThis = false;
                for (int i = 0; i < 12; i++) {
                    class_1799 invStack = entity.inventory.method_5438(i);
                    if (invStack.method_31574(drop.method_7909()) && invStack.method_7947() <= 60) {
                        canFitThis = true;
                        break;
                    }
                }
                if (!canFitThis) return false;
            }
            return true;
        }

        private boolean isValidTarget(class_2338 pos, Task task) {
            // Checked on every method_6268 call. STORE and STANDBY only need an inventory block
            // entity at the position, and composters are accepted at any level.
            class_2680 state = entity.method_37908().method_8320(pos);
            switch(task) {
                case HARVEST: 
                    return (state.method_26204() instanceof class_2302 crop && crop.method_9825(state)) 
                           || state.method_27852(class_2246.field_10261) || state.method_27852(class_2246.field_10545);
                case BONEMEAL:
                    return state.method_26204() instanceof class_2302 crop && !crop.method_9825(state);
                case COMPOST:
                    return state.method_27852(class_2246.field_17563); // Any composter
                case STORE:
                case STANDBY:
                    return entity.method_37908().method_8321(pos) instanceof class_1263;
                case NONE: 
                default: return false;
            }
        }

        private boolean isCompatibleChest(class_2338 pos) {
            // A chest is compatible only if it already holds a stack matching some storable item
            // the construct carries (method_31577) and has either a stack of it below its maximum
            // or an empty slot anywhere. A chest with no matching items never qualifies, even when
            // it is empty.
            class_2586 be = entity.method_37908().method_8321(pos);
            if (!(be instanceof class_1263 chestInv)) return false;
            
            boolean hasEmptySlot = false;
            for (int i = 0; i < chestInv.method_5439(); i++) {
                if (chestInv.method_5438(i).method_7960()) { hasEmptySlot = true; break; }
            }

            for (int c = 0; c < entity.inventory.method_5439(); c++) {
                class_1799 constructStack = entity.inventory.method_5438(c);
                if (isStorable(constructStack)) {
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

        private class_1799 depositInto(class_1263 targetInv, class_1799 stack) {
            // Works on a copy, so the caller's stack is unchanged until the caller writes back the
            // result.
            class_1799 remaining = stack.method_7972();
            
            boolean isDesignated = false;
            for (int i = 0; i < targetInv.method_5439(); i++) {
                if (class_1799.method_31577(targetInv.method_5438(i), remaining)) {
                    isDesignated = true;
                    break;
                }
            }
            // Items go only into an inventory that already holds a matching stack; otherwise the
            // whole copy comes back.
            if (!isDesignated) return remaining;

            // Try to fill existing stacks first
            for (int i = 0; i < targetInv.method_5439(); i++) {
                class_1799 targetStack = targetInv.method_5438(i);
                if (class_1799.method_31577(targetStack, remaining)) {
                    int max = targetStack.method_7914();
                    int space = max - targetStack.method_7947();
                    int transfer = Math.min(remaining.method_7947(), space);
                    // Example: a chest stack of 60 with a maximum of 64, offered 10, takes 4; the
                    // remaining 6 move on to later matching stacks and then to the first empty
                    // slot.
                    targetStack.method_7933(transfer);
                    targetInv.method_5431();
                    remaining.method_7934(transfer);
                    if (remaining.method_7960()) return class_1799.field_8037;
                }
            }
            
            // Try to fill empty slots
            for (int i = 0; i < targetInv.method_5439(); i++) {
                if (targetInv.method_5438(i).method_7960()) {
                    // The whole remainder goes into the first empty slot, so the empty constant is
                    // returned.
                    targetInv.method_5447(i, remaining.method_7972());
                    return class_1799.field_8037;
                }
            }
            return remaining; // If it couldn't fit entirely, return the remainder
        }

        private boolean isStorable(class_1799 stack) {
            // Empty stacks are never storable; only the eight listed items are.
            if (stack.method_7960()) return false;
            return stack.method_31574(class_1802.field_8861) || stack.method_31574(class_1802.field_8179) ||
                   stack.method_31574(class_1802.field_8567) || stack.method_31574(class_1802.field_8635) ||
                   stack.method_31574(class_1802.field_8186) || stack.method_31574(class_1802.field_17518) ||
                   stack.method_31574(class_1802.field_17522) || stack.method_31574(class_1802.field_8497);
        }

        private boolean hasStorableItems() {
            for (int i = 0; i < entity.inventory.method_5439(); i++) {
                class_1799 stack = entity.inventory.method_5438(i);
                if (isStorable(stack)) return true;
            }
            return false;
        }

        private boolean isInventoryFull() {
            // Only the first 12 slots are checked, the same range evaluateNextTask uses for its
            // own full test.
            for (int i = 0; i < 12; i++) {
                if (entity.inventory.method_5438(i).method_7960()) return false;
            }
            return true;
        }

        private boolean hasItem(class_1792 item) {
            for (int i = 0; i < entity.inventory.method_5439(); i++) {
                if (entity.inventory.method_5438(i).method_31574(item)) return true;
            }
            return false;
        }

        private boolean consumeItem(class_1792 item) {
            // Removes one item from the first matching slot in slot order and reports whether any
            // was found; the slot is not rearranged.
            for (int i = 0; i < entity.inventory.method_5439(); i++) {
                class_1799 stack = entity.inventory.method_5438(i);
                if (stack.method_31574(item)) {
                    stack.method_7934(1);
                    return true;
                }
            }
            return false;
        }
    }
}
