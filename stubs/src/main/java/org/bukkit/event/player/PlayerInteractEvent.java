// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {
	private final Player player;
	private final Action action;
	private boolean cancelled;

	public PlayerInteractEvent(Player player, Action action) {
		this.player = player;
		this.action = action;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	/**
	 * The flag is only stored and nothing in this stub reads it, whereas in Bukkit a cancelled
	 * interact event stops the default use of the item or block.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
