/*
 * Plays a teal-to-blue burst firework at the block the player looks at, then confuses, blinds,
 * lifts and lightly hurts each living entity getTargets returns for that spot.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Launch {

	public Launch() {
		
	}

	public static void castSpell(Player p) {

		// Searches up to 40 blocks; a null set treats only air as transparent.
		Location loc = p.getTargetBlock(null, 40).getLocation();
		
		try {
			FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(FireworkEffect.Type.BURST)
					.withColor(Color.TEAL).withFade(Color.BLUE).build());
			
			for (Entity e : getTargets.getTargetList(p, loc, 4)) {

				if (e instanceof LivingEntity) {
					LivingEntity en = (LivingEntity) e;
					// Durations are in ticks and amplifiers start at zero, so 2 is level III.
					en.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 23, 2));
					en.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 12, 1));
					// Sets, rather than adds to, the velocity, so any sideways motion is dropped.
					en.setVelocity(new Vector(0, 1, 0));
					en.damage(1);}
				}
			
			
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
}
