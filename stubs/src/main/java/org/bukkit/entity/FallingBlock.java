// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.entity;

public interface FallingBlock extends Entity {
	void setDropItem(boolean drop);
}
