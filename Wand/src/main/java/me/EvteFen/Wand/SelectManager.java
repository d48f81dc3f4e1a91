/*
 * Listens for right clicks in air or on a block while holding an item whose display name contains
 * the coloured ShadowWand text, and uses that item's durability as a spell index. Each click
 * advances the index, wrapping after 20, and messages the player the entry of
 * MainClass.plugin.Spells at the index read before the change.
 */
package me.EvteFen.Wand;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class SelectManager implements Listener {
	@EventHandler
	public void SelectManagerPlus(PlayerInteractEvent e) {
		ItemStack stack = e.getPlayer().getItemInHand();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// items without a display name (or an empty hand) are not the wand
			if (stack != null && stack.hasItemMeta() && stack.getItemMeta().hasDisplayName()
					&& stack.getItemMeta().getDisplayName().contains(ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand")) {
				int SpellSelected = stack.getDurability();

				// Values cycle through 21 states, 0 to 20: for example 19 becomes 20, and 20 wraps
				// back to 0.
				if (SpellSelected < 20) {
					stack.setDurability((short) (SpellSelected + 1));
				} else {
					stack.setDurability((short) (0));
				}
				e.getPlayer()
						.sendMessage(ChatColor.GOLD + "[" + ChatColor.DARK_GRAY + "Shadow" + ChatColor.GOLD + "Wand"
								+ ChatColor.GOLD + "]   Selected: " + MainClass.plugin.Spells.get(SpellSelected));

			}
		}
	}
}
