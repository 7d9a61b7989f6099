// Server API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private static final List<BukkitRunnable> tasks = new ArrayList<>();
	private long wait, period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.wait = delay;
		this.period = period;
		tasks.add(this);
	}

	public void cancel() {
		tasks.remove(this);
	}

	/**
	 * Not part of Bukkit: one call plays one server tick for every scheduled task.
	 */
	public static void tick() {
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (--task.wait <= 0) {
				task.wait = task.period;
				task.run();
			}
		}
	}

}
