/*
 * Finds the block the player looks at within 80 blocks and loops over the living entities
 * getTargets lists around it with radius 4, printing any exception instead of throwing it.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class Leap {
	
	public static void castSpell(Player p){

		Location loc = p.getTargetBlock(null, 80).getLocation();

		try {

			for (Entity e : getTargets.getTargetList(p, loc, 4)) {
				if (e instanceof LivingEntity){
					
				}
			}	
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

	}
}
