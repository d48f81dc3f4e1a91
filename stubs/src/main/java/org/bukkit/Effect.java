// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, MOBSPAWNER_FLAMES, SMOKE, STEP_SOUND
}
