// Stand-in for Minecraft 1.20.1's ActiveTargetGoal.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Ignores the visibility and navigation flags, which the game uses to skip unseen or unreachable
 * targets.
 */
public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> type;
    private final int chance;
    private final Predicate<class_1309> predicate;
    private T found;
    public class_1400(class_1308 mob, Class<T> type, boolean checkVisibility) { this(mob, type, 10, checkVisibility, false, null); }
    public class_1400(class_1308 mob, Class<T> type, int chance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
        super(mob); this.type = type; this.chance = chance; this.predicate = predicate;
    }
    public boolean method_6264() { return (chance <= 0 || mob.method_6051().method_43048(chance) == 0) && (found = nearest(mob, type, range(), e -> canTrack(e) && (predicate == null || predicate.test(e)))) != null; }
    public void method_6269() { mob.method_5980(found); }
}
