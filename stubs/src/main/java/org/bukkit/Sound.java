// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit;

public enum Sound {
	CHICKEN_EGG_POP, NOTE_PLING, PORTAL_TRIGGER, WATER
}
