// Stand-in: each server tick runs the tasks that are due.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    final List<BukkitRunnable> tasks = new ArrayList<>();
    long tick;

    /**
     * It returns nothing, where Bukkit's runTaskLater returns the BukkitTask.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        new BukkitRunnable() {
            @Override
            public void run() {
                cancel();
                task.run();
            }
        }.runTaskTimer(plugin, delay, 0);
    }

    public void tick() {
        tick++;
        for (BukkitRunnable task : List.copyOf(tasks)) {
            if (!task.cancelled && task.due <= tick) {
                task.due = tick + task.period;
                task.run();
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }
}
