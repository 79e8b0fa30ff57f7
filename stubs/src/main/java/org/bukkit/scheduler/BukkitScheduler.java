// Bukkit stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's interface, tasks run only when advance is called, never on real server ticks.
 */
public class BukkitScheduler {

    private List<BukkitTask> tasks = new ArrayList<>();
    private long tick;

    public BukkitTask runTaskLater(JavaPlugin plugin, Runnable runnable, long delay) {
        BukkitTask task = new BukkitTask();
        task.runnable = runnable;
        task.due = tick + delay;
        tasks.add(task);
        return task;
    }

    public void advance(long ticks) {
        tick += ticks;
        for (BukkitTask task : new ArrayList<>(tasks)) {
            if (task.due <= tick && tasks.remove(task) && !task.cancelled) {
                task.runnable.run();
            }
        }
    }

}
