// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.entity;

public interface Wolf extends Creature {
	void setOwner(AnimalTamer tamer);

	void setAngry(boolean angry);

	void setBreed(boolean breed);
}
