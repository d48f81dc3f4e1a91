/*
 * Casts a confusion spell at the block the player looks at, up to 40 blocks away. Spell particles
 * and two purple fireworks mark the spot. Then each living entity returned by
 * getTargets.getTargetList within radius 4 gets nausea, blindness, slowness and mining fatigue. An
 * exception anywhere is printed and ends the rest of the cast.
 */
package me.EvteFen.Wand.Spells;

import java.util.List;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.EntityEffect;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Confuse {
	public static void castSpell(Player p) {
		Block block = p.getTargetBlock(null, 40);
		Location loc = block.getLocation();
		try {
			ParticleEffect.sendParticleToAll(ParticleEffect.SPELL, loc, 1.0f, 1.0f, 1.0f, 1, 50);
			FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(Type.BURST).flicker(true)
					.flicker(true).withColor(Color.PURPLE).withFade(Color.fromBGR(30, 5, 30)).build());
			FireworkEffectPlayer.playFirework(loc,
					FireworkEffect.builder().with(Type.BALL).flicker(true).flicker(true).withColor(Color.PURPLE).build());
			List<Entity> targets = getTargets.getTargetList(p, loc, 4);
			for (Entity e : targets) {
				if (e instanceof LivingEntity) {

					LivingEntity en = (LivingEntity) e;
					// These four types are removed first so the additions below apply even when
					// the entity already carries one of them.
					en.removePotionEffect(PotionEffectType.CONFUSION);
					en.removePotionEffect(PotionEffectType.BLINDNESS);
					en.removePotionEffect(PotionEffectType.SLOW);
					en.removePotionEffect(PotionEffectType.SLOW_DIGGING);
					// Durations are in ticks: nausea lasts 450 ticks, 22.5 seconds, at amplifier
					// 2, which is level III; the other three last 82 ticks, about 4 seconds.
					en.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 450, 2));
					en.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 82, 1));
					en.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 82, 0));
					en.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 82, 0));
					// A near-zero amount triggers the hurt reaction without a meaningful loss of
					// health.
					en.damage(0.000000001);
					en.playEffect(EntityEffect.WOLF_SHAKE);
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
}
