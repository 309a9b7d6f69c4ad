// Stand-in of Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

public abstract class BukkitRunnable extends BukkitTask {
}
