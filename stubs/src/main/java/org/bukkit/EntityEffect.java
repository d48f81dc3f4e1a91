// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit;

public enum EntityEffect {
	WOLF_HEARTS, WOLF_SHAKE, WOLF_SMOKE
}
