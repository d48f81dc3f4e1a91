/*
 * Sends one player a chat line prefixed with a dark-gray bracketed aqua X tag.
 */
package me.EvteFen.wand.Utilities;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ChatUtilities {
	
	public static void broadCast(Player p, String msg) {	
		p.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + "X" + ChatColor.DARK_GRAY + "] "
				+ ChatColor.AQUA + msg);
	}
}
