// Stand-in: a task that runs when due until it is cancelled.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    long due, period;
    boolean cancelled;

    /**
     * Returns nothing, unlike Bukkit's BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        BukkitScheduler scheduler = Bukkit.getScheduler();
        this.due = scheduler.tick + delay;
        this.period = period;
        scheduler.tasks.add(this);
    }

    public void cancel() { cancelled = true; }
}
