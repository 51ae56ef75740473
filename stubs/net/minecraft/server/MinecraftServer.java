// Stand-in for Minecraft 1.20.1 MinecraftServer: the integrated server's worlds and task queue.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.Executor;
import net.minecraft.class_3218;

public class MinecraftServer implements Executor {
    final List<class_3218> worlds = new ArrayList<>();
    final Queue<Runnable> tasks = new ArrayDeque<>();
    public MinecraftServer(long seed) { worlds.add(new class_3218(this, seed)); }
    public Iterable<class_3218> method_3738() { return worlds; }
    public class_3218 getOverworld() { return worlds.get(0); }
    /**
     * Always queues: tasks run only at runTasks or tick, unlike Minecraft, which runs a task at
     * once when called on the server thread.
     */
    public void execute(Runnable r) { tasks.add(r); }
    public void runTasks() { for (Runnable r; (r = tasks.poll()) != null; ) r.run(); }
    public void tick() { runTasks(); worlds.forEach(class_3218::tick); }
}
