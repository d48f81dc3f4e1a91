/*
 * Blows up the block the player looks at, up to 80 blocks away. It shows a huge explosion
 * particle, fires a series of explosions at that spot and ends with a large black firework.
 * Resistance is given to the caster before any blast goes off, so it is already active when they
 * land.
 */
package me.EvteFen.Wand.Spells;

import java.util.List;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Explode {
	public static void castSpell(Player p) {
		Block block = p.getTargetBlock(null, 80);
		Location loc = block.getLocation();
		try {
			ParticleEffect.sendParticleToAll(ParticleEffect.HUGE_EXPLOSION, loc, 1, 1, 1, 1.0f, 2);
			// Amplifier 14 is resistance level XV for 90 ticks, or 4.5 seconds.
			p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 90, 14));
			// Four calls use power 5.0, which breaks blocks and deals damage. The ten power 0.0
			// calls at the same spot have no blast strength.
			loc.getWorld().createExplosion(loc, 5.0f);
			loc.getWorld().createExplosion(loc, 5.0f);
			loc.getWorld().createExplosion(loc, 5.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 5.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			loc.getWorld().createExplosion(loc, 0.0f);
			FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(Type.BALL_LARGE).flicker(true)
					.flicker(true).withColor(Color.BLACK).build());
			List<Entity> targets = getTargets.getTargetList(p, loc, 4);
			for (Entity e : targets) {
				if (e instanceof LivingEntity) {

				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
}
