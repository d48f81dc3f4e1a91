/*
 * Poisons at a single point at once, with no scheduled task. The point is the block the player
 * looks at, up to 40 blocks away, which gets slime particles and two green fireworks. Each living
 * entity getTargets.getTargetList returns for that point, with 4 as its last argument, gets Poison
 * and 1.5 direct damage.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Posionspark {

	public static void castSpell(Player p) {
		//Variables
		Location loc = p.getTargetBlock(null, 40).getLocation();

			try {

				//Calling util methods
				ParticleEffect.sendParticleToAll(ParticleEffect.SLIME, loc, 1, 1, 1, 1, 10);
				FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(Type.BURST).flicker(true).flicker(true).withColor(Color.fromBGR(11, 72, 14)).withFade(Color.fromBGR(0, 13, 1)).build());
				FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(Type.BALL).flicker(true).flicker(true).withColor(Color.fromBGR(10, 61, 12)).build());
					for(Entity e : getTargets.getTargetList(p, loc, 4)) {
						if(e instanceof LivingEntity) {
							LivingEntity en = (LivingEntity) e;
							// Clearing Poison first lets the new 145-tick, level III effect take
							// over from any existing one. The damage then lands on top of it.
							en.removePotionEffect(PotionEffectType.POISON);
							en.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 145, 2));
							en.damage(1.5);
						}
					}

					//Catch errors
					} catch (IllegalArgumentException e) {
						// A failure is printed and swallowed, leaving earlier effects in place.
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}


		
	}


}
