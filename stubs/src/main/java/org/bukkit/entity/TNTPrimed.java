// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
	void setFuseTicks(int fuseTicks);
}
