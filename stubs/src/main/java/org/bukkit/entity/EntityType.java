// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.entity;

public enum EntityType {
	PRIMED_TNT, WOLF, ZOMBIE, PLAYER, ARROW, ENDER_PEARL, SNOWBALL, FIREBALL, SMALL_FIREBALL, WITHER_SKULL,
	FALLING_BLOCK, LIGHTNING, FIREWORK
}
