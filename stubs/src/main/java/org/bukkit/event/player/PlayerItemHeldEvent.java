// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, this event cannot be cancelled to keep the old slot.
 */
public class PlayerItemHeldEvent extends Event {
	private final Player player;
	private final int previousSlot;
	private final int newSlot;

	public PlayerItemHeldEvent(Player player, int previousSlot, int newSlot) {
		this.player = player;
		this.previousSlot = previousSlot;
		this.newSlot = newSlot;
	}

	public Player getPlayer() {
		return player;
	}

	public int getPreviousSlot() {
		return previousSlot;
	}

	public int getNewSlot() {
		return newSlot;
	}
}
