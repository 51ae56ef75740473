// Stand-in for Minecraft 1.20.1's TrackOwnerAttackerGoal.
package net.minecraft;

/**
 * Skips the game's tamed and sitting checks.
 */
public class class_1403 extends class_1405 {
    private class_1309 found;
    private int last;
    public class_1403(class_1321 t) { super(t); }
    class_1309 pick(class_1309 owner) { return owner.attacker; }
    int time(class_1309 owner) { return owner.lastAttackedTime; }
    public boolean method_6264() { class_1309 o = ((class_1321) mob).method_35057(); return o != null && time(o) != last && canTrack(found = pick(o)); }
    public void method_6269() { mob.method_5980(found); last = time(((class_1321) mob).method_35057()); }
}
