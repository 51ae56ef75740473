/*
 * Gives a living construct a mining routine: while its behavior state is 2, it finds nearby
 * exposed, enabled and harvestable blocks, walks into reach, mines them over time and stores the
 * drops. The lava-avoidance goal is registered ahead of the mining goal, and a stock goal gated on
 * the same state sits last. The mining goal keeps its target, a step position, timers and an
 * unreachable-block set between ticks. Each successful break either chains to an adjacent ore or
 * queues a short step into the emptied block before the next scan.
 */
package evdafen.smartcopper.entity.ai.behavior;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_11;
import net.minecraft.class_1350;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

import evdafen.smartcopper.entity.LivingConstructEntity;

public class MineBehavior {
    /**
     * Lower numbers win in the goal selector, so the lava check preempts mining when both need
     * movement.
     */
    public static void register(LivingConstructEntity entity, class_1355 goalSelector, class_1355 targetSelector) {
        goalSelector.method_6277(1, new AvoidLavaGoal(entity, 1.2D));

        goalSelector.method_6277(2, new MineOresGoal(entity, 1.0D));

        // A stock goal with speed 1.0 and distances 6 and 2; the override only lets it start when
        // the base check passes, the state is 2 and the construct is not incapacitated.
        goalSelector.method_6277(3, new class_1350(entity, 1.0D, 6.0F, 2.0F, false) {
            @Override
            public boolean method_6264() {
                return super.method_6264()
                        && entity.getBehaviorState() == 2
                        && !entity.isIncapacitated();
            }
        });
    }

    /**
     * Claims only the move control and sets a point 8 blocks away from the nearest lava, measured
     * horizontally.
     */
    public static class AvoidLavaGoal extends class_1352 {
        private final LivingConstructEntity entity;
        private final double speed;
        /**
         * The flee point worked out in the start check and read when movement begins; it is only
         * valid after that check returns true.
         */
        private double fleeX, fleeY, fleeZ;

        public AvoidLavaGoal(LivingConstructEntity entity, double speed) {
            this.entity = entity;
            this.speed = speed;
            method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            if (entity.isIncapacitated()) return false;
            // Throttles the 245-position scan to ticks where age is a multiple of 10.
            if (entity.field_6012 % 10 != 0) return false;

            class_2338 entityPos = entity.method_24515();
            class_2338 closestLava = null;
            double closestDist = Double.MAX_VALUE;
            

            // A 7x5x7 box around the block the entity stands in; the strict less-than keeps the
            // first lava found on a distance tie.
            for (int x = -3; x <= 3; x++) {
                 for (int y = -2; y <= 2; y++) {
                    for (int z = -3; z <= 3; z++) {
                        class_2338 checkPos = entityPos.method_10069(x, y, z);
                        if (entity.method_37908().method_8320(checkPos).method_26227().method_15767(class_3486.field_15518)) {
                            double dist = checkPos.method_10262(entityPos);
                            if (dist < closestDist) {
                                closestDist = dist;
                                closestLava = checkPos;
                            }
                        }
                    }
                 }
            }

            if (closestLava == null) return false;

            // Worked example: entity at (10.5, 64, 10.5) and lava at block (12, 64, 10), centre
            // (12.5, 64.5, 10.5), give (-2, -0.5, 0); dropping y and scaling to length 8 gives
            // (-8, 0, 0), so the flee point is (2.5, 64, 10.5).
            class_243 fleeDir = entity.method_19538().method_1020(class_243.method_24953(closestLava));
            // The y part is dropped so the flee point stays at the entity's height; with lava
            // straight above or below, the horizontal vector is zero and normalizing leaves it
            // zero, so the flee point is the entity's own position.
            fleeDir = new class_243(fleeDir.field_1352, 0, fleeDir.field_1350).method_1029().method_1021(8.0);
            
            class_243 targetSpot = entity.method_19538().method_1019(fleeDir);
            fleeX = targetSpot.field_1352;
            fleeY = targetSpot.field_1351;
            fleeZ = targetSpot.field_1350;
            
            return true;
        }

        @Override
        public void method_6269() {
            entity.method_5942().method_6337(fleeX, fleeY, fleeZ, speed);
        }

        @Override
        public boolean method_6266() {
            // Runs until navigation goes idle, whether it arrived or the path failed.
            return !entity.method_5942().method_6357();
        }
    }

    /**
     * Claims both move and look. Control passes between the start check, tick and breakBlock
     * through targetPos and stepTarget; tick, not start, finishes most work.
     */
    public static class MineOresGoal extends class_1352 {
        private final LivingConstructEntity entity;
        private final double speed;
        /**
         * The block being approached or mined; null while idle or stepping. Stopping leaves it
         * set, so a later restart resumes the same block.
         */
        private class_2338 targetPos;
        /**
         * Ticks spent mining in reach; the block breaks once this reaches totalMineTime.
         */
        private int miningTicks;
        private int totalMineTime;
        /**
         * Limits the "ore_found" sound to once per 120 decrements.
         */
        private int soundCooldown;
        /**
         * Shared counter: ticks spent out of reach of targetPos (limit 100), or ticks spent
         * walking to stepTarget (limit 20).
         */
        private int pathingTimeout;
        /**
         * Ticks left before the next area scan: 20 normally, 2400 after a full inventory finds
         * nothing.
         */
        private int scanCooldown;

        /**
         * Positions skipped by scans; cleared every 600 ticks of age and after each broken block,
         * since a world change can open new paths.
         */
        private final Set<class_2338> unreachableBlocks = new HashSet<>();
        private int lastClearAge = 0;

        /**
         * The block just mined, walked into after a vein ends; ends on arrival, on a new target or
         * after 20 ticks.
         */
        private class_2338 stepTarget;


        public MineOresGoal(LivingConstructEntity entity, double speed) {
            this.entity = entity;
            this.speed = speed;
            method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        /**
         * Checks the six neighbours of a just-mined block in the order up, down, north, south,
         * east, west and returns the first that passes. Unlike the area scan, it skips the
         * exposure, line-of-sight and unreachable-set checks.
         */
        private class_2338 findAdjacentOre(class_2338 pos) {
            class_3218 world = (class_3218) entity.method_37908();
            class_1799 tool = entity.getToolStack();
            class_2338[] adjacent = { pos.method_10084(), pos.method_10074(), pos.method_10095(), pos.method_10072(),
                    pos.method_10078(), pos.method_10067() };

            // With any empty slot among the first 12, drops are assumed to fit and the per-drop
            // check below is skipped.
            boolean hasEmptySlot = false;
            for (int i = 0; i < 12; i++) {
                if (entity.inventory.method_5438(i).method_7960()) {
                    hasEmptySlot = true;
                    break;
                }
            }

            for (class_2338 adj : adjacent) {
                class_2680 state = world.method_8320(adj);
                if (!state.method_26215()) {
                    String blockId = class_7923.field_41175.method_10221(state.method_26204()).toString();
                    if (entity.isBlockMiningEnabled(blockId)) {
                        // Harvestable means the tool suits the block or the block needs no tool.
                        boolean canHarvest = tool.method_7951(state) || !state.method_29291();
                        if (canHarvest && isSafeToMine(adj)) {
                            if (!hasEmptySlot) {
                                List<class_1799> expectedDrops = class_2248.method_9609(state, world, adj,
                                        world.method_8321(adj), entity, tool);
                                boolean canFitAll = true;
                                for (class_1799 drop : expectedDrops) {
                                    boolean canFitThis = false;
                                    for (int i = 0; i < 12; i++) {
                                        class_1799 invStack = entity.inventory.method_5438(i);
                                        // A drop fits when some slot holds a stack that combines
                                        // with it and has 60 items or fewer; the drop's own count
                                        // is not compared.
                                        if (class_1799.method_31577(invStack, drop)
                                                && invStack.method_7947() <= 60) {
                                            canFitThis = true;
                                            break;
                                        }
                                    }
                                    if (!canFitThis) {
                                        canFitAll = false;
                                        break;
                                    }
                                }
                                if (!canFitAll) {
                                    continue;
                                }
                            }
                            return adj;
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public boolean method_6264() {
            // The cooldowns also count down here, so they keep falling while the goal is not
            // running.
            if (entity.getBehaviorState() != 2 || entity.isIncapacitated()) return false;
            if (soundCooldown > 0) soundCooldown--;
            if (scanCooldown > 0) scanCooldown--;

            if (entity.field_6012 - lastClearAge >= 600) {
                unreachableBlocks.clear();
                lastClearAge = entity.field_6012;
            }

            // Only scans when there is no kept target and the cooldown has run out, so a failed
            // scan is not repeated every call.
            if (targetPos == null && scanCooldown <= 0) {
                targetPos = findClosestOre();
            }
            
            return targetPos != null;
        }

        /**
         * Also keeps running with no target while a step is pending, so stepping into the mined
         * block finishes before the goal can stop.
         */
        @Override
        public boolean method_6266() {
            // Can continue if:
            // 1. Mining a block (targetPos != null)
            // 2. Walking to a step position (stepTarget != null)
            return (targetPos != null || stepTarget != null) && entity.getBehaviorState() == 2 && !entity.isIncapacitated();
        }

        @Override
        public void method_6269() {
            // targetPos is non-null here because the start check returns true only when it is set.
            miningTicks = 0;
            pathingTimeout = 0;
            totalMineTime = calculateMineTime(targetPos);
            // Paths to the block's corner coordinates; tick reroutes to a free neighbour if the
            // entity is still out of reach.
            entity.method_5942().method_6337(targetPos.method_10263(), targetPos.method_10264(), targetPos.method_10260(),
                    speed);
        }
        
        @Override
        public void method_6270() {
            // Clears the mining flag and any step, but keeps targetPos so the next start resumes
            // it.
            entity.setMining(false);
            stepTarget = null;
            super.method_6270();
        }

        @Override
        public void method_6268() {
            // Idle branch: scans when the cooldown reaches zero and sets up timing for any block
            // found.
            if (targetPos == null) {
                if (scanCooldown > 0) scanCooldown--;
                if (scanCooldown <= 0) {
                    targetPos = findClosestOre();
                    if (targetPos != null) { miningTicks = 0; totalMineTime = calculateMineTime(targetPos); }
                    // max keeps the 2400-tick full-inventory delay set inside findClosestOre; in
                    // other cases the next scan is at least 20 ticks away.
                    scanCooldown = Math.max(scanCooldown, 20); 
                }
            }
            
            // Handle Step Movement
            if (stepTarget != null) {
                pathingTimeout++;
                // Re-issues the move only once navigation has gone idle, so a running path is not
                // restarted every tick.
                if (entity.method_5942().method_6357()) {
                     entity.method_5942().method_6337(stepTarget.method_10263() + 0.5, stepTarget.method_10264(), 
                        stepTarget.method_10260() + 0.5, speed);
                }
                
                // If we found a target, arrived at the step or timed out, clear step target
                if (targetPos != null || entity.method_5707(stepTarget.method_46558()) < 1.5D || pathingTimeout > 20) {
                    stepTarget = null;
                    pathingTimeout = 0;
                } else {
                    return; // Still walking to step
                }
            }

            if (targetPos == null) return; // Still idle

            // Someone else broke the block, or it changed to air, so it is dropped without mining.
            if (entity.method_37908().method_8320(targetPos).method_26215()) {
                targetPos = null;
                entity.setMining(false);
                return;
            }

            // Together with the decrement in the start check, this may lower the sound cooldown
            // twice in one tick.
            if (soundCooldown > 0) soundCooldown--;

            // Distance is measured from the entity to the block centre.
            double distance = entity.method_5707(targetPos.method_46558());
            if (distance > 20.25D) { // Squared distance (4.5^2)
                entity.setMining(false);

                pathingTimeout++;
                // After 100 consecutive out-of-reach ticks the block goes to the unreachable set
                // and is skipped until that set is next cleared.
                if (pathingTimeout > 100) {
                    unreachableBlocks.add(targetPos);
                    targetPos = null;
                    return;
                }

                if (entity.method_5942().method_6357()) {
                    // Walk to the first non-solid neighbour of the block, or to the block itself if there is none.
                    class_2338 pathTarget = targetPos;
                    class_1937 world = entity.method_37908();
                    
                    // The neighbour order is up, down, north, south, east, west; the first
                    // non-solid one is chosen because the ore itself is solid and a path may not
                    // end inside it.
                    class_2338[] adjacent = { targetPos.method_10084(), targetPos.method_10074(), targetPos.method_10095(), targetPos.method_10072(), targetPos.method_10078(), targetPos.method_10067() };
                    for (class_2338 adj : adjacent) {
                        if (!world.method_8320(adj).method_26216(world, adj)) {
                            pathTarget = adj;
                            break;
                        }
                    }
                    
                    entity.method_5942().method_6337(pathTarget.method_10263(), pathTarget.method_10264(), pathTarget.method_10260(),
                            speed);
                }
                return;
            }

            // Reaching range resets the out-of-reach counter, so the 100-tick limit counts only
            // consecutive ticks.
            pathingTimeout = 0;
            // Navigation stops so the entity holds position while it mines.
            entity.method_5942().method_6340();
            entity.method_5988().method_19615(targetPos.method_46558());
            entity.setMining(true);

            miningTicks++;

            // Once every 20 mining ticks, world event 2001 is sent for the target with the state's
            // raw id as data.
            if (miningTicks % 20 == 0) {
                entity.method_37908().method_20290(2001, targetPos, class_2248.method_9507(entity.method_37908().method_8320(targetPos)));
            }

            // With a target of Integer.MAX_VALUE (unbreakable block or zero speed) this is never
            // reached, so the entity keeps mining until the block changes or the goal stops.
            if (miningTicks >= totalMineTime) {
                breakBlock();
            }
        }

        private void breakBlock() {
            // Runs only on the server, since it casts the world to the server type and changes
            // blocks.
            if (targetPos == null || entity.method_37908().method_8608()) return;

            class_3218 world = (class_3218) entity.method_37908();
            class_2680 state = world.method_8320(targetPos);
            class_1799 tool = entity.getToolStack();

            // Drops are worked out with the tool before the block is removed; it is then broken
            // with drops off, so items are not duplicated.
            List<class_1799> drops = class_2248.method_9609(state, world, targetPos,
                    world.method_8321(targetPos), entity, tool);

            for (class_1799 drop : drops) {
                // Whatever the inventory cannot take is dropped into the world at the entity.
                class_1799 remainder = entity.inventory.method_5491(drop);
                if (!remainder.method_7960()) {
                    entity.method_5775(remainder);
                }
            }

            // Keeps the position because targetPos may be replaced by the next ore below.
            class_2338 minedPos = targetPos;
            world.method_22352(targetPos, false);
            entity.playConstructSound("mining");

            // Reset the unreachable-block list after changing the world
            unreachableBlocks.clear();

            // Stop mining, then let tick handle the rest
            entity.setMining(false);
            
            // Continue with an adjacent ore if there is one, otherwise step into the mined block
            class_2338 nextOre = findAdjacentOre(minedPos); 

            // Chaining resets the timer and skips the scan cooldown, so a vein is mined block by
            // block.
            if (nextOre != null) {
                targetPos = nextOre;
                miningTicks = 0;
                totalMineTime = calculateMineTime(targetPos);
                // tick() walks to the new target if it is out of reach.
            } else {
                // End of vein (or blocked): step into the block we just broke,
                // but only if there's ground below to support us.
                class_2338 posBelow = minedPos.method_10074();
                // Steps in only if the block below the mined spot is solid, so the entity does not
                // walk into a drop.
                if (world.method_8320(posBelow).method_26216(world, posBelow)) {
                    stepTarget = minedPos; 
                    pathingTimeout = 0;
                }
                targetPos = null; // tick() handles stepTarget and the next scan
            }
        }

        /**
         * Scans a 17x9x17 box (2601 positions) and keeps the nearest block that passes every
         * filter. Cheap checks run first: unreachable set, air, distance, then block id, exposure,
         * harvestability, line of sight, lava safety and capacity. It also sets scanCooldown and
         * may play a sound.
         */
        private class_2338 findClosestOre() {
            class_2338 bestPos = null;
            double bestDist = Double.MAX_VALUE;
            class_2338 entityPos = entity.method_24515();
            class_1799 tool = entity.getToolStack();
            class_3218 world = (class_3218) entity.method_37908();

            boolean hasEmptySlot = false;
            for (int i = 0; i < 12; i++) {
                if (entity.inventory.method_5438(i).method_7960()) {
                    hasEmptySlot = true;
                    break;
                }
            }

            for (int x = -8; x <= 8; x++) {
                for (int y = -4; y <= 4; y++) {
                    for (int z = -8; z <= 8; z++) {
                        class_2338 checkPos = entityPos.method_10069(x, y, z);
                        if (unreachableBlocks.contains(checkPos)) continue;

                        class_2680 state = world.method_8320(checkPos);
                        
                        // Skip Air immediately
                        if (state.method_26215()) continue;
                        
                        // Squared distance from the entity's block; the strict checks mean a tie
                        // keeps the first position found, scanning x, then y, then z from the
                        // negative corners.
                        double dist = checkPos.method_10262(entityPos);
                        // Skip anything not closer than the current best
                        if (dist >= bestDist) continue;

                        // Filter by "Mineable Blocks" first (cheap string check)
                        String blockId = class_7923.field_41175.method_10221(state.method_26204()).toString();
                        if (!entity.isBlockMiningEnabled(blockId)) continue;

                        // A block with solid blocks on all six sides is skipped.
                        if (!isExposed(checkPos)) continue;

                        boolean canHarvest = tool.method_7951(state) || !state.method_29291();
                        if (canHarvest && hasLineOfSight(checkPos) && isSafeToMine(checkPos)) {
                            if (!hasEmptySlot) {
                                List<class_1799> expectedDrops = class_2248.method_9609(state, world,
                                        checkPos, world.method_8321(checkPos), entity, tool);
                                boolean canFitAll = true;
                                for (class_1799 drop : expectedDrops) {
                                    boolean canFitThis = false;
                                    for (int i = 0; i < 12; i++) {
                                        class_1799 invStack = entity.inventory.method_5438(i);
                                        if (class_1799.method_31577(invStack, drop)
                                                && invStack.method_7947() <= 60) {
                                            canFitThis = true;
                                            break;
                                        }
                                    }
                                    if (!canFitThis) {
                                        canFitAll = false;
                                        break;
                                    }
                                }
                                if (!canFitAll) continue;
                            }
                            bestDist = dist;
                            bestPos = checkPos;
                        }
                    }
                }
            }
            
            // A path is searched only for the chosen block, not for each candidate; if none
            // exists, no target is returned and no cooldown is set, so tick's minimum of 20
            // applies.
            if (bestPos != null) {
                // Out of reach: make sure a path exists, otherwise mark the block unreachable.
                if (entity.method_5707(bestPos.method_46558()) > 20.25D) {
                     // Distance 1 lets the path end next to the block instead of inside it.
                     class_11 path = entity.method_5942().method_6348(bestPos, 1);
                     if (path == null) {
                         unreachableBlocks.add(bestPos);
                         return null;
                     }
                }
                
                if (soundCooldown <= 0) {
                    entity.playConstructSound("ore_found");
                    soundCooldown = 120;
                }
            } else {
                // With no empty slot, the "full" sound plays and scanning pauses for 2400 ticks;
                // otherwise the next scan is in 20 ticks.
                if (!hasEmptySlot) {
                    entity.playConstructSound("full");
                    scanCooldown = 2400;
                } else {
                    scanCooldown = 20;
                }
            }
            return bestPos;
        }

        /**
         * Casts rays from the eye position against block collision shapes, ignoring fluids. A
         * block counts as visible if the ray to its centre misses or hits the block itself; if
         * not, the same test runs toward each non-solid neighbour's centre.
         */
        private boolean hasLineOfSight(class_2338 pos) {
            class_1937 world = entity.method_37908();
            class_243 start = entity.method_5836(1.0F);

            class_243 centerTarget = class_243.method_24953(pos);
            class_3959 contextCenter = new class_3959(start, centerTarget, class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348, entity);
            class_3965 hitCenter = world.method_17742(contextCenter);
            if (hitCenter.method_17783() == class_239.class_240.field_1333 || hitCenter.method_17777().equals(pos))
                return true;

            class_2338[] adjacent = { pos.method_10084(), pos.method_10074(), pos.method_10095(), pos.method_10072(),
                    pos.method_10078(), pos.method_10067() };
            for (class_2338 adj : adjacent) {
                if (!world.method_8320(adj).method_26216(world, adj)) {
                    class_243 adjTarget = class_243.method_24953(adj);
                    class_3959 contextAdj = new class_3959(start, adjTarget, class_3959.class_3960.field_17558,
                            class_3959.class_242.field_1348, entity);
                    class_3965 hitAdj = world.method_17742(contextAdj);
                    // A ray toward a neighbour also passes if it hits the target block first.
                    if (hitAdj.method_17783() == class_239.class_240.field_1333 || hitAdj.method_17777().equals(adj)
                            || hitAdj.method_17777().equals(pos)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Only the six face neighbours are checked; the block counts as unsafe if any of them
         * holds lava, since breaking it could open a lava flow.
         */
        private boolean isSafeToMine(class_2338 pos) {
            class_1937 world = entity.method_37908();
            class_2338[] adjacent = { pos.method_10084(), pos.method_10074(), pos.method_10095(), pos.method_10072(),
                    pos.method_10078(), pos.method_10067() };
            for (class_2338 adj : adjacent) {
                if (world.method_8320(adj).method_26227().method_15767(class_3486.field_15518)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * True when at least one face neighbour is not solid; it short-circuits on the first open
         * side.
         */
        private boolean isExposed(class_2338 pos) {
            class_1937 world = entity.method_37908();
            return !world.method_8320(pos.method_10084()).method_26216(world, pos.method_10084()) ||
                    !world.method_8320(pos.method_10074()).method_26216(world, pos.method_10074()) ||
                    !world.method_8320(pos.method_10095()).method_26216(world, pos.method_10095()) ||
                    !world.method_8320(pos.method_10072()).method_26216(world, pos.method_10072()) ||
                    !world.method_8320(pos.method_10078()).method_26216(world, pos.method_10078()) ||
                    !world.method_8320(pos.method_10067()).method_26216(world, pos.method_10067());
        }

        /**
         * Worked example with no tool: speed 1, hardness 3 gives delta 1/3/30 ≈ 0.0111, times 0.75
         * ≈ 0.00833, so 120 ticks. A tool with speed 8 and efficiency 2 gives 8+4+1=13, delta ≈
         * 0.144, adjusted ≈ 0.108, so 10 ticks.
         */
        private int calculateMineTime(class_2338 pos) {
            class_2680 state = entity.method_37908().method_8320(pos);
            float hardness = state.method_26214(entity.method_37908(), pos);
            // A hardness of -1 marks an unbreakable block; MAX_VALUE keeps miningTicks from ever
            // reaching it.
            if (hardness == -1.0F)
                return Integer.MAX_VALUE;

            class_1799 tool = entity.getToolStack();
            float speed = tool.method_7924(state);

            // Efficiency counts only when the tool already beats the base speed of 1, that is when
            // it suits the block.
            if (speed > 1.0F) {
                int efficiency = class_1890.method_8225(class_1893.field_9131, tool);
                if (efficiency > 0 && !tool.method_7960()) {
                    speed += efficiency * efficiency + 1;
                }
            }

            // A hardness of 0 makes delta infinite, and 1 divided by infinity is 0, so such blocks
            // break on the first tick in reach.
            float delta = speed / hardness / 30.0F;
            // Zero speed would mean dividing by zero below, so such blocks get MAX_VALUE instead.
            if (delta == 0) return Integer.MAX_VALUE;

            // Slow mining by 25% (return more ticks)
            float adjustedDelta = delta * 0.75f;
            return (int) Math.ceil(1.0F / adjustedDelta);
        }
    }
}
