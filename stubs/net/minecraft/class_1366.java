// Stand-in for Minecraft 1.20.1's MeleeAttackGoal.
package net.minecraft;

import java.util.EnumSet;

/**
 * Starts without finding a path and repaths every tick, where the game needs a path before
 * starting and repaths on a delay.
 */
public class class_1366 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private int cooldown;
    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob; this.speed = speed; this.pauseWhenMobIdle = pauseWhenMobIdle;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }
    private boolean targetAlive() { class_1309 t = mob.getTarget(); return t != null && t.isAlive(); }
    public boolean method_6264() { return targetAlive(); }
    // Goes on while the target lives, whatever the start check (overridden or not) says, as the game's shouldContinue
    public boolean method_6266() { return targetAlive() && (pauseWhenMobIdle || !mob.method_5942().method_6357()); }
    public void method_6270() { mob.method_5942().method_6340(); }
    public void method_6268() {
        class_1309 t = mob.getTarget();
        double w = mob.getWidth() * 2;
        mob.method_5988().method_35111(t);
        mob.method_5942().method_6335(t, speed);
        if (--cooldown <= 0 && mob.method_5858(t) <= w * w + t.getWidth()) { cooldown = 20; mob.method_6121(t); }
    }
}
