// Bukkit stand-in.
package org.bukkit.scheduler;

/**
 * Cancelling only sets a flag that the scheduler checks when the task falls due.
 */
public class BukkitTask {

    Runnable runnable;
    long due;
    boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

}
