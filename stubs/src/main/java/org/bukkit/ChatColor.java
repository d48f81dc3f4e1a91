// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BOLD('l'), DARK_GRAY('8'), GOLD('6'), ITALIC('o'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
