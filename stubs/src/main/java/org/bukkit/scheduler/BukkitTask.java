// Stand-in of Bukkit's BukkitTask, on the server's tick clock.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitTask implements Runnable {

	private long wait, period;
	private boolean cancelled;

	public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		wait = delay;
		this.period = period;
		plugin.getServer().schedule(this);
		return this;
	}

	public void cancel() { cancelled = true; }

	// True once it is cancelled.
	public boolean tick() {
		if (!cancelled && wait-- == 0) {
			run();
			wait = period - 1;
		}
		return cancelled;
	}

}
