/*
 * Defines a configurable worker creature whose hitbox, sounds, idle timing and farm animations
 * come from a ConstructData entry, looked up in ConstructManager.LOADED_CONSTRUCTS by the
 * construct id string it holds. Its state is kept in keyed values registered in method_5693: the
 * downed flag, repair count, behavior mode, mining flag, farm action and construct id. The getters
 * and setters wrap these values, and the animation predicate, tick logic and damage handling all
 * read them. Damage that would bring health to zero downs it instead of killing it. Three uses of
 * the item checked in method_5992 revive it, while a player's hit on a downed construct drops its
 * 14-slot inventory and removes it.
 */
package evdafen.smartcopper.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

import evdafen.smartcopper.data.ConstructData;
import evdafen.smartcopper.data.ConstructManager;
import evdafen.smartcopper.entity.ai.behavior.GuardBehavior;
import evdafen.smartcopper.entity.ai.behavior.HarvestBehavior;
import evdafen.smartcopper.entity.ai.behavior.MineBehavior;
import evdafen.smartcopper.entity.ai.behavior.StoreBehavior;
import evdafen.smartcopper.entity.ai.pathing.ConstructNavigation;
import evdafen.smartcopper.screen.ConstructScreenHandler;

/**
 * Implements GeoEntity, so GeckoLib animates it through registerControllers and the instance cache
 * returned by getAnimatableInstanceCache.
 */
public class LivingConstructEntity extends class_1321 implements GeoEntity {

    /**
     * One cache per instance; GeckoLib keeps this entity's controller state in it.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Key for the construct id string. Every config lookup in this class goes through this value,
     * so changing it changes size, sounds and animations together.
     */
    private static final class_2940<String> CONSTRUCT_ID = class_2945.method_12791(LivingConstructEntity.class, class_2943.field_13326);
    
    /**
     * Ticks left before the next walk sound. It counts down in method_5773 only while X or Z
     * changes, and is reset to 0 when still so the first step sounds at once.
     */
    private int walkSoundCooldown = 0;
    /**
     * Ticks left before the next bone-meal sound check. It is only counted on the server side
     * while the construct is up, and is reset to 0 on the client.
     */
    private int actionSoundCooldown = 0;
    /**
     * Downed flag. While it is true, the three base goals cannot start, navigation and movement
     * inputs are cleared each tick, and only a player's hit affects it, breaking it.
     */
    private static final class_2940<Boolean> INCAPACITATED = class_2945.method_12791(LivingConstructEntity.class, class_2943.field_13323);
    /**
     * Revive uses counted so far while downed. Reaching 3 restores full health and puts it back to
     * 0.
     */
    private static final class_2940<Integer> REPAIR_COUNT = class_2945.method_12791(LivingConstructEntity.class, class_2943.field_13327);
    /**
     * Behavior mode number, 1 by default. This class only treats 0 specially, as the idle_sit
     * animation.
     */
    private static final class_2940<Integer> CURRENT_BEHAVIOR = class_2945.method_12791(LivingConstructEntity.class, class_2943.field_13327);
    /**
     * When true, the animation predicate loops mining ahead of every state except downed.
     */
    private static final class_2940<Boolean> MINING = class_2945.method_12791(LivingConstructEntity.class, class_2943.field_13323);
    /**
     * Farm action code. 0 means none; 1 to 4 pick harvesting, bone_meal (for 2 and 3) and storing
     * animations when the config allows custom farm animations. Codes 2 and 3 also allow the
     * periodic bone-meal sound.
     */
    private static final class_2940<Integer> FARM_ACTION = class_2945.method_12791(LivingConstructEntity.class, class_2943.field_13327);
    
    /**
     * 14 slots. Slot 12 is read as the held weapon and slot 13 as the tool.
     */
    public final class_1277 inventory = new class_1277(14);
    public String[] mineFilters = {"empty", "empty", "empty", "empty", "empty", "empty"};
    /**
     * Block id strings enabled for mining. It is flipped by toggleMineBlock, sent in the screen
     * opening data, and saved under MineFilterBlocks.
     */
    public final Set<String> enabledMineBlocks = new HashSet<>();

    public LivingConstructEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5880(true);
    }

    /**
     * Registers a default for each key. CONSTRUCT_ID starts as default_copper_worker, so a
     * construct with no saved id uses that config entry.
     */
    @Override
    protected void method_5693() {
        // The parent's entries are registered before these.
        super.method_5693();
        this.field_6011.method_12784(INCAPACITATED, false);
        this.field_6011.method_12784(REPAIR_COUNT, 0);
        this.field_6011.method_12784(CURRENT_BEHAVIOR, 1);
        this.field_6011.method_12784(MINING, false);
        this.field_6011.method_12784(FARM_ACTION, 0);
        this.field_6011.method_12784(CONSTRUCT_ID, "default_copper_worker");
    }

    public int getBehaviorState() { return this.field_6011.method_12789(CURRENT_BEHAVIOR); }
    public void setBehaviorState(int state) { this.field_6011.method_12778(CURRENT_BEHAVIOR, state); }
    public boolean isIncapacitated() { return this.field_6011.method_12789(INCAPACITATED); }
    public void setIncapacitated(boolean state) { this.field_6011.method_12778(INCAPACITATED, state); }
    public int getRepairCount() { return this.field_6011.method_12789(REPAIR_COUNT); }
    public void setRepairCount(int count) { this.field_6011.method_12778(REPAIR_COUNT, count); }
    
    public String getConstructId() { return this.field_6011.method_12789(CONSTRUCT_ID); }
    /**
     * Method_18377 reads width and height from the entry for the current id, so the size is
     * re-derived right after the id changes. Method_5749 goes through here when loading.
     */
    public void setConstructId(String id) {
        this.field_6011.method_12778(CONSTRUCT_ID, id);
        this.method_18382(); // Forces the entity to recalculate its hitbox size
    }
    
    public boolean isMining() { return this.field_6011.method_12789(MINING); }
    public void setMining(boolean mining) { this.field_6011.method_12778(MINING, mining); }

    public int getFarmAction() { return this.field_6011.method_12789(FARM_ACTION); }
    public void setFarmAction(int action) { this.field_6011.method_12778(FARM_ACTION, action); }
    
    public boolean isBlockMiningEnabled(String blockId) { return enabledMineBlocks.contains(blockId); }
    
    /**
     * Adds the id if absent and removes it if present, so two calls with the same id leave the set
     * as it was.
     */
    public void toggleMineBlock(String blockId) {
        if (enabledMineBlocks.contains(blockId)) enabledMineBlocks.remove(blockId);
        else enabledMineBlocks.add(blockId);
    }

    // Plays the construct's sound for the given category, if its config defines any
    public void playConstructSound(String category) {
        // Only the server side plays these sounds. On the client this returns at once, so callers
        // on both sides produce a single sound.
        if (this.method_37908().method_8608()) return;
        // A missing id entry, config or sounds block each means silence, checked in that order
        // before any list is read.
        ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(this.getConstructId());
        if (data == null || data.config == null || data.config.sounds == null) return;

        // Picks this category's list from the config; an unknown category gives null and exits
        // below. Only whether the list is empty matters here, because the sound itself comes from
        // the registry id built next.
        List<String> soundList = switch (category) {
            case "idle" -> data.config.sounds.idle;
            case "walk" -> data.config.sounds.walk;
            case "mining" -> data.config.sounds.mining;
            case "harvest" -> data.config.sounds.harvest;
            case "bone_meal" -> data.config.sounds.boneMeal;
            case "store" -> data.config.sounds.store;
            case "attack" -> data.config.sounds.attack;
            case "downed" -> data.config.sounds.downed;
            case "healed" -> data.config.sounds.healed;
            case "rez" -> data.config.sounds.rez;
            case "spawn" -> data.config.sounds.spawn;
            case "break" -> data.config.sounds.break_sound;
            case "ore_found" -> data.config.sounds.oreFound;
            case "full" -> data.config.sounds.full;
            default -> null;
        };

        // If this category is empty, abort. No noises play.
        if (soundList == null || soundList.isEmpty()) return;

        // For example, id default_copper_worker and category walk give
        // smarterthancopper:default_copper_worker.walk, which is looked up in the
        // class_7923.field_41172 registry.
        class_2960 soundId = new class_2960("smarterthancopper", this.getConstructId() + "." + category);
        class_3414 event = class_7923.field_41172.method_10223(soundId);
        
        // If the sound isn't registered, nothing plays
        if (event != null) {
            // Clamp the action volume to 0..1
            float safeVolume = Math.max(0.0f, Math.min(1.0f, data.config.actionVolume));
            
            // Plays at the construct's position. The pitch is 1.0 plus the difference of two
            // random draws scaled by 0.1, so it wobbles slightly around 1.0 each time.
            this.method_37908().method_43128(
                null, 
                this.method_23317(), this.method_23318(), this.method_23321(), 
                event, 
                this.method_5634(), 
                safeVolume,
                (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.1F + 1.0F
            );
        }
    }

    /**
     * Adds three base goals at priorities 1, 4 and 5, each wrapped so it cannot start while
     * downed. It then passes both goal lists to the four behavior classes, which add their own
     * goals.
     */
    @Override
    protected void method_5959() {
        // Each anonymous override keeps the parent's start condition and adds the downed check on
        // top of it.
        this.field_6201.method_6277(1, new class_1347(this) {
            @Override public boolean method_6264() { return super.method_6264() && !LivingConstructEntity.this.isIncapacitated(); }
        });
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f) {
            @Override public boolean method_6264() { return super.method_6264() && !LivingConstructEntity.this.isIncapacitated(); }
        });
        this.field_6201.method_6277(5, new class_1376(this) {
            @Override public boolean method_6264() { return super.method_6264() && !LivingConstructEntity.this.isIncapacitated(); }
        });

        // The behaviors register in this order, guard first and store last.
        GuardBehavior.register(this, this.field_6201, this.field_6185);
        MineBehavior.register(this, this.field_6201, this.field_6185);
        HarvestBehavior.register(this, this.field_6201, this.field_6185);
        StoreBehavior.register(this, this.field_6201, this.field_6185);
    }

    /**
     * Replaces the default navigation with ConstructNavigation.
     */
    @Override
    protected class_1408 method_5965(class_1937 world) { return new ConstructNavigation(this, world); }

    /**
     * The weapon is read from inventory slot 12 and the tool from slot 13.
     */
    public class_1799 method_6047() { return inventory.method_5438(12); }
    public class_1799 getToolStack() { return inventory.method_5438(13); }

    /**
     * Only the field_6173 slot is redirected to inventory slot 12; every other slot goes through
     * the parent.
     */
    @Override
    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) return inventory.method_5438(12); 
        return super.method_6118(slot);
    }

    /**
     * Damage is the field_23721 attribute plus, when slot 12 is not empty and the target is a
     * class_1309, the class_1890.method_8218 bonus for the target's method_6046 value. For
     * example, a 2.0 base and a 1.25 bonus give 3.25. Knockback, fire, post-hit effects, the
     * attack animation and the sound apply only when the hit lands, and that result is returned.
     */
    public boolean method_6121(class_1297 target) {
        float damage = (float) this.method_26825(class_5134.field_23721);
        float enchantmentDamage = 0.0F;
        class_1799 weapon = this.method_6047();
        if (!weapon.method_7960()) {
            if (target instanceof class_1309 livingTarget) enchantmentDamage = class_1890.method_8218(weapon, livingTarget.method_6046());
        }
        boolean success = target.method_5643(this.method_48923().method_48812(this), damage + enchantmentDamage);
        if (success) {
            int knockback = class_1890.method_8205(this);
            if (knockback > 0 && target instanceof class_1309 livingTarget) {
                // Yaw is turned into radians by 0.017453292 (pi/180), and its sin and negative cos
                // give the push direction at half the knockback level. The construct's own
                // horizontal velocity is then scaled to 60%.
                livingTarget.method_6005(knockback * 0.5F, Math.sin(this.method_36454() * 0.017453292F), -Math.cos(this.method_36454() * 0.017453292F));
                this.method_18799(this.method_18798().method_18805(0.6D, 1.0D, 0.6D));
            }
            int fireAspect = class_1890.method_8199(this);
            // Fire lasts 4 per level, so level 2 gives 8.
            if (fireAspect > 0) target.method_5639(fireAspect * 4);
            // Post-hit enchantment effects run only when a bonus was added to the damage.
            if (enchantmentDamage > 0.0F && target instanceof class_1309 enchantedTarget) class_1890.method_8213(enchantedTarget, this);
            this.triggerAnim("controller", "attack_trigger");
            playConstructSound("attack");
        }
        return success;
    }

    /**
     * The field_23721 value of 2.0 set here is the base damage that method_6121 reads.
     */
    public static class_5132.class_5133 createConstructAttributes() {
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.35F)
                .method_26868(class_5134.field_23721, 2.0D);
    }

    /**
     * Resolves damage in a fixed order. Skipped sources and client calls return false, and the
     * field_42340 type clears blocks instead of hurting. While downed, only a player's hit
     * matters, and it destroys the construct. A hit that would leave 0 or less health downs it,
     * and anything else goes to the parent.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source) || this.method_37908().method_8608()) return false;
        if (source.method_49708(class_8111.field_42340)) { 
            if (!this.method_37908().method_8608()) {
                class_2338 pos = this.method_24515();
                // The eye block comes from eye height, the feet block from position. If both are
                // the same block, the first break leaves air and the second check skips it.
                class_2338 eyePos = class_2338.method_49637(this.method_23317(), this.method_23320(), this.method_23321());
                
                // Breaks any blocks at its eyes and feet instead of taking damage
                if (!this.method_37908().method_8320(eyePos).method_26215()) {
                    this.method_37908().method_22352(eyePos, true);
                }
                if (!this.method_37908().method_8320(pos).method_26215()) {
                    this.method_37908().method_22352(pos, true);
                }
            }
            return false; 
        }

        if (this.isIncapacitated()) {
            if (source.method_5529() instanceof class_1657 player) {
                // Three of item field_27022 drop unless the player's method_31549().field_7477
                // flag is set.
                if (!player.method_31549().field_7477) this.method_5775(new class_1799(class_1802.field_27022, 3)); 
                
                // Drops the inventory items shoved inside it
                class_1264.method_5451(this.method_37908(), this.method_24515(), this.inventory);
                
                // Triggers the crumble sound mapped in the config
                playConstructSound("break");
                
                // Visually shatters it with block dust
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    // 50 block-dust particles of block field_27119, spread 0.3, 0.5 and 0.3, speed
                    // 0.15, centred half a block above the feet.
                    serverWorld.method_14199(
                        new class_2388(class_2398.field_11217, class_2246.field_27119.method_9564()), 
                        this.method_23317(), this.method_23318() + 0.5D, this.method_23321(), 
                        50, 
                        0.3D, 0.5D, 0.3D, 
                        0.15D
                    );
                }

                // Removal comes last, after the drops, sound and particles that read the
                // construct's world and position.
                this.method_31472(); 
                return true;
            }
            // A hit from any non-player source, or with no attacker, leaves a downed construct
            // untouched.
            return false;
        }

        // For example, 4 health and 6 damage give -2, so it is left at 1 health, downed, repair
        // count 0, and method_5980 is called with null. The hit still returns false, even though
        // the hurt sound, animation and knockback were applied.
        if (this.method_6032() - amount <= 0.0f) {
            this.method_6033(1.0f); 
            this.setIncapacitated(true);
            this.setRepairCount(0);
            this.method_5980(null); 
            class_3414 hurtSound = this.method_6011(source);
            if (hurtSound != null) this.method_5783(hurtSound, this.method_6107(), this.method_6017());
            this.triggerAnim("controller", "downed_trigger");
            playConstructSound("downed");
            // The attacker's X and Z offset sets the direction of a 0.4-strength method_6005 push;
            // with no attacker there is none.
            if (source.method_5529() != null) {
                double diffX = source.method_5529().method_23317() - this.method_23317();
                double diffZ = source.method_5529().method_23321() - this.method_23321();
                this.method_6005(0.4, diffX, diffZ);
            }
            return false;
        }
        return super.method_5643(source, amount);
    }

    /**
     * A sneaking player opens the construct screen when method_6171 passes, and otherwise gets
     * field_5811. Without sneaking, item field_8725 either counts a revive while downed or heals 5
     * when below maximum health. Every other case falls through to the parent.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        if (player.method_5715()) {
            if (this.method_6171(player)) { 
                if (!this.method_37908().method_8608()) {
                    player.method_17355(new ExtendedScreenHandlerFactory() {
                        @Override
                        public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
                            // Written in this order: entity id, block count, then each block id.
                            // Whatever reads this buffer must take the values in the same order.
                            buf.writeInt(LivingConstructEntity.this.method_5628());
                            buf.writeInt(LivingConstructEntity.this.enabledMineBlocks.size());
                            for (String blockId : LivingConstructEntity.this.enabledMineBlocks) {
                                buf.method_10814(blockId);
                            }
                        }
                        @Override public class_2561 method_5476() { return LivingConstructEntity.this.method_5476(); }
                        @Override public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
                            // The handler receives the construct's own inventory object along with
                            // the construct itself.
                            return new ConstructScreenHandler(syncId, playerInventory, LivingConstructEntity.this.inventory, LivingConstructEntity.this);
                        }
                    });
                }
                // Both sides report success, but only the server opens the screen.
                return class_1269.field_5812; 
            }
            return class_1269.field_5811;
        }

        if (itemStack.method_31574(class_1802.field_8725)) {
            if (this.isIncapacitated()) {
                // For example, a count of 2 makes currentRepairs 3, which revives and resets the
                // count to 0, while counts 0 and 1 just store 1 and 2. The item is used before the
                // check, so each of the three uses costs one unless field_7477 is set.
                int currentRepairs = this.getRepairCount() + 1;
                if (!player.method_31549().field_7477) itemStack.method_7934(1);
                if (currentRepairs >= 3) {
                    this.setIncapacitated(false);
                    this.setRepairCount(0);
                    this.method_6033(this.method_6063()); 
                    this.triggerAnim("controller", "rez_trigger");
                    playConstructSound("rez");
                } else {
                    this.setRepairCount(currentRepairs); 
                }
                return class_1269.field_5812; 
            } else {
                // Heals only when health is below maximum, so a use at full health falls through
                // to the parent and keeps the item.
                if (this.method_6032() < this.method_6063()) {
                    if (!player.method_31549().field_7477) itemStack.method_7934(1);
                    this.method_6025(5.0f); 
                    playConstructSound("healed");
                    return class_1269.field_5812; 
                }
            }
        }
        return super.method_5992(player, hand); 
    }

    /**
     * Runs after the parent tick. Downed constructs stop navigation and zero their movement inputs
     * every tick, and up constructs may play the bone-meal sound on the server. Walk sounds then
     * run in every state.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        if (this.isIncapacitated()) {
            this.method_5942().method_6340(); 
            this.method_6100(false); 
            this.field_6250 = 0.0f;   
            this.field_6227 = 0.0f; 
            this.field_6212 = 0.0f; 
        } else if (!this.method_37908().method_8608()) {
            // Action sounds (bone meal while farming)
            if (actionSoundCooldown <= 0) {
                ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(this.getConstructId());
                if (data != null && data.config != null && data.config.sounds != null) {
                    // Farm actions 2 and 3, the same codes that map to the bone_meal animation,
                    // allow this sound. The cooldown below is reset whether or not anything
                    // played, so the check runs once every 16 ticks: one tick that checks, then 15
                    // countdown ticks.
                    if (this.getFarmAction() == 2 || this.getFarmAction() == 3) {
                        if (data.config.sounds.boneMeal != null && !data.config.sounds.boneMeal.isEmpty()) {
                            playConstructSound("bone_meal");
                        }
                    }
                }
                actionSoundCooldown = 15; // 0.75s delay between action sounds
            } else {
                actionSoundCooldown--;
            }
        } else {
            actionSoundCooldown = 0; // Client always resets
        }

        // Walk sounds
        boolean isMoving = this.method_23317() != this.field_6014 || this.method_23321() != this.field_5969;
        // Movement means X or Z differs from the previous stored coordinates, so vertical motion
        // alone never counts. The countdown runs on both sides, but only the server's produces
        // sound. With steady walking, one sound is followed by 7 countdown ticks, so a step sounds
        // every 8 ticks.
        if (isMoving) {
            if (walkSoundCooldown <= 0) {
                playConstructSound("walk");
                walkSoundCooldown = 7; 
            } else {
                walkSoundCooldown--;
            }
        } else {
            // Standing still clears the countdown, so the next movement sounds at once.
            walkSoundCooldown = 0;
        }
    }

    /**
     * A config width or height replaces the default only when it is positive; otherwise 0.6 or 1.8
     * is used, so width 0 and height 2.5 give 0.6 by 2.5. When a config entry exists the pose has
     * no effect, and without one the parent's size is used.
     */
    @Override
    public class_4048 method_18377(class_4050 pose) {
        ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(this.getConstructId());
        if (data != null && data.config != null) {
            float w = data.config.width > 0 ? data.config.width : 0.6f;
            float h = data.config.height > 0 ? data.config.height : 1.8f;
            return class_4048.method_18385(w, h);
        }
        return super.method_18377(pose);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller named controller with a 5-tick transition. TriggerAnim calls elsewhere
        // use this name and these trigger keys. The downed trigger plays downed and then loops
        // incapped, which the predicate also loops while the flag is set.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate)
                .triggerableAnim("downed_trigger", RawAnimation.begin().thenPlay("downed").thenLoop("incapped"))
                .triggerableAnim("rez_trigger", RawAnimation.begin().thenPlay("rez"))
                .triggerableAnim("attack_trigger", RawAnimation.begin().thenPlay("attack"))
                .triggerableAnim("mine_trigger", RawAnimation.begin().thenPlay("mining"))
        );
    }

    /**
     * Picks a looping animation by priority: downed, then mining, then any farm action, then
     * behavior mode 0, then walking or idle. Every branch returns CONTINUE.
     */
    private <T extends GeoEntity> PlayState predicate(AnimationState<T> event) { 
        if (this.isIncapacitated()) { event.getController().setAnimation(RawAnimation.begin().thenLoop("incapped")); return PlayState.CONTINUE; }
        if (this.isMining()) { event.getController().setAnimation(RawAnimation.begin().thenLoop("mining")); return PlayState.CONTINUE; }
        
        // Use the custom farm animation keys from the config, if present
        if (this.getFarmAction() != 0) {
            ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(this.getConstructId());
            boolean hasCustom = data != null && data.config != null && data.config.hasCustomFarmAnimations;
            
            String anim = "mining"; // Default if no custom animations are defined
            if (hasCustom) {
                // Codes 2 and 3 share bone_meal, and any other non-zero code, such as 5, falls
                // back to mining.
                anim = switch (this.getFarmAction()) {
                    case 1 -> "harvesting";
                    case 2, 3 -> "bone_meal";
                    case 4 -> "storing";
                    default -> "mining";
                };
            }
            
            event.getController().setAnimation(RawAnimation.begin().thenLoop(anim)); 
            return PlayState.CONTINUE; 
        }
        
        if (this.getBehaviorState() == 0) { event.getController().setAnimation(RawAnimation.begin().thenLoop("idle_sit")); return PlayState.CONTINUE; }
        if (event.isMoving()) event.getController().setAnimation(RawAnimation.begin().thenLoop("walk")); 
        else event.getController().setAnimation(RawAnimation.begin().thenLoop("idle")); 
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }

    @Nullable
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; }
    @Override public class_1924 method_48926() { return this.method_37908(); }
    @Override public int method_20240() { return 20; }
    @Override public int method_5978() { return 20; } 
    @Override public int method_5986() { return 50; } 

    /**
     * Saves the downed flag, repair count, behavior mode, id, non-empty inventory slots and
     * enabled mine blocks under the keys method_5749 reads. The mining flag and farm action are
     * not written, so they return to their defaults on load.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("IsIncapacitated", this.isIncapacitated());
        nbt.method_10569("RepairCount", this.getRepairCount());
        nbt.method_10569("BehaviorState", this.getBehaviorState());
        nbt.method_10582("ConstructId", this.getConstructId()); 

        class_2499 nbtList = new class_2499();
        for (int i = 0; i < this.inventory.method_5439(); ++i) {
            class_1799 itemStack = this.inventory.method_5438(i);
            if (!itemStack.method_7960()) {
                class_2487 itemNbt = new class_2487();
                // The slot is stored as a byte, and the reader masks it with 255, so indices 0 to
                // 13 come back unchanged.
                itemNbt.method_10567("Slot", (byte)i);
                itemStack.method_7953(itemNbt);
                nbtList.add(itemNbt);
            }
        }
        nbt.method_10566("ConstructInventory", nbtList);

        class_2499 blockList = new class_2499();
        for (String blockId : this.enabledMineBlocks) {
            class_2487 tag = new class_2487();
            tag.method_10582("Block", blockId);
            blockList.add(tag);
        }
        nbt.method_10566("MineFilterBlocks", blockList);
    }

    /**
     * Each value is applied only if its key is present, otherwise the default stays. The inventory
     * and block set are emptied first, so loaded data replaces them rather than merging. The id
     * goes through setConstructId, so the size is refreshed.
     */
    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_10545("IsIncapacitated")) this.setIncapacitated(nbt.method_10577("IsIncapacitated"));
        if (nbt.method_10545("RepairCount")) this.setRepairCount(nbt.method_10550("RepairCount"));
        if (nbt.method_10545("BehaviorState")) this.setBehaviorState(nbt.method_10550("BehaviorState"));
        if (nbt.method_10545("ConstructId")) this.setConstructId(nbt.method_10558("ConstructId")); 

        this.inventory.method_5448();
        // 9 and 10 are the NBT type ids for list and compound; if the stored list has another
        // type, the inventory stays empty.
        if (nbt.method_10573("ConstructInventory", 9)) {
            class_2499 nbtList = nbt.method_10554("ConstructInventory", 10);
            for (int i = 0; i < nbtList.size(); ++i) {
                class_2487 itemNbt = nbtList.method_10602(i);
                // The 255 mask turns the signed byte back into 0 to 255, and indices outside the
                // 14 slots are dropped.
                int slot = itemNbt.method_10571("Slot") & 255;
                if (slot >= 0 && slot < this.inventory.method_5439()) {
                    this.inventory.method_5447(slot, class_1799.method_7915(itemNbt));
                }
            }
        }

        this.enabledMineBlocks.clear();
        if (nbt.method_10545("MineFilterBlocks")) {
            class_2499 blockList = nbt.method_10554("MineFilterBlocks", 10);
            for (int i = 0; i < blockList.size(); ++i) {
                this.enabledMineBlocks.add(blockList.method_10602(i).method_10558("Block"));
            }
        }
    }

    /**
     * Clamps the config idleVolume to 0 to 1, so 1.5 gives 1.0 and -0.2 gives 0.0. The same value
     * is used as the hurt-sound volume when the construct is downed.
     */
    @Override
    protected float method_6107() {
        ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(this.getConstructId());
        if (data != null && data.config != null) {
            return Math.max(0.0f, Math.min(1.0f, data.config.idleVolume));
        }
        return super.method_6107();
    }

    @Override
    public int method_5970() {
        int vanillaDelay = 120; // 120 ticks = 6 seconds

        ConstructData data = ConstructManager.LOADED_CONSTRUCTS.get(this.getConstructId());
        // A frequency of zero or below keeps 120, which also avoids dividing by zero. The int cast
        // truncates, so 0.7 gives 171.
        if (data != null && data.config != null && data.config.idleFrequency > 0) {
            // If idleFrequency is 0.5, delay becomes 240 (12 seconds). If 2.0, delay becomes 60 (3 seconds).
            return (int)(vanillaDelay / data.config.idleFrequency);
        }
        return vanillaDelay;
    }
    
    /**
     * Builds the idle sound with class_3414.method_47908 from smarterthancopper:<id>.idle, rather
     * than looking it up in the registry as playConstructSound does. Returning null while downed
     * keeps the downed construct silent.
     */
    @Override
    @Nullable
    protected class_3414 method_5994() {
        if (this.isIncapacitated()) return null; // Stop idle chatter if broken
        class_2960 soundId = new class_2960("smarterthancopper", this.getConstructId() + ".idle");
        return class_3414.method_47908(soundId);
    }
}
