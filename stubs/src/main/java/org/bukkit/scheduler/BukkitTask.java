// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.scheduler;

public interface BukkitTask {
	void cancel();
}
