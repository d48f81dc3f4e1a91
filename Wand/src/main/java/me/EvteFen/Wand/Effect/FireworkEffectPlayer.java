package me.EvteFen.Wand.Effect;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class FireworkEffectPlayer {

	/**
	 * Spawns a firework carrying the effect at loc and bursts it at once.
	 */
	public static void playFirework(Location loc, FireworkEffect effect) {
		Firework fw = loc.getWorld().spawn(loc, Firework.class);
		FireworkMeta meta = fw.getFireworkMeta();
		meta.addEffect(effect);
		fw.setFireworkMeta(meta);
		fw.detonate();
	}
}
