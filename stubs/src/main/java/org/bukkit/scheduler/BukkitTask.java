// Stand-in of Bukkit's BukkitTask.
package org.bukkit.scheduler;

public abstract class BukkitTask implements Runnable {

	long wait;
	long period;
	private boolean cancelled;

	public void cancel() { cancelled = true; }

}
