package me.EvteFen.Wand.Effect;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class getTargets {

	/**
	 * Lists the entities of loc's world within radius blocks of loc, leaving out the caster p
	 * (the waves start at the caster's own eye block).
	 */
	public static List<Entity> getTargetList(Player p, Location loc, int radius) {
		List<Entity> targets = new ArrayList<Entity>();
		for (Entity e : loc.getWorld().getEntities()) {
			if (e != p && e.getLocation().distance(loc) <= radius) {
				targets.add(e);
			}
		}
		return targets;
	}
}
