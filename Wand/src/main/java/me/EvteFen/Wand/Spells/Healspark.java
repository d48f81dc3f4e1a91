/*
 * Heals at a single point at once, with no scheduled task. The point is the block the player looks
 * at, up to 40 blocks away, which gets heart particles and two white fireworks. The caster gets an
 * instant heal. So does each living entity that getTargets.getTargetList returns for that point
 * with 4 as its last argument, and each of those also shows wolf hearts.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.EntityEffect;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Healspark {

	public static void castSpell(Player p) {
		//Variables
		Location loc = p.getTargetBlock(null, 40).getLocation();

		try {
				//Calling util methods
				ParticleEffect.sendParticleToAll(ParticleEffect.HEART, loc, 1, 1, 1, 1, 20);
				ParticleEffect.sendParticleToAll(ParticleEffect.HEART, loc, 1, 1, 1, 1, 20);
				FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(Type.BURST).flicker(true).withColor(Color.WHITE).withFade(Color.fromBGR(244, 244, 244)).build());
				FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(Type.BALL).withColor(Color.fromBGR(240, 240, 240)).build());
				// HEAL acts instantly, so its 2-tick duration matters little, and amplifier 1
				// gives level II.
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 2, 1));
					for(Entity e : getTargets.getTargetList(p, loc, 4)) {
						if(e instanceof LivingEntity) {
							LivingEntity en = (LivingEntity) e;
							en.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 2, 1));
							en.playEffect(EntityEffect.WOLF_HEARTS);
						}

					}

			//Catch errors
				} catch (IllegalArgumentException e) {
					// A failure is printed and swallowed, and effects that already ran stay in
					// place.
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}



	}

}
