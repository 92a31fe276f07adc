// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private static final List<BukkitRunnable> scheduled = new ArrayList<>();
    private long wait;
    private long period;

    /** Runs the task after delay ticks, then every period ticks (every tick for a period of 0). */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        this.wait = delay;
        this.period = Math.max(period, 1);
        // Bukkit returns a BukkitTask and refuses a second schedule; this just adds the task
        // again.
        scheduled.add(this);
    }

    /** One server tick: runs each scheduled task that is due. */
    public static void tick() {
        for (BukkitRunnable task : List.copyOf(scheduled)) {
            if (--task.wait < 0) {
                task.wait = task.period - 1;
                task.run();
            }
        }
    }
}
