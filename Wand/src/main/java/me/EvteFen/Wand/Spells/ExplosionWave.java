/*
 * Sends a chain of explosions along the player's line of sight. After a 5-tick delay, a
 * BlockIterator advances one block per tick. At each block it puts out fire on living entities
 * within radius 3 and renews the caster's resistance. It then sets off a power-4 and a power-3
 * explosion, each followed by several power-0 ones, and shows a particle and two dark fireworks.
 * It stops after 81 steps or when the iterator ends.
 */
package me.EvteFen.Wand.Spells;

import java.util.List;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.Effect.getTargets;
import me.EvteFen.Wand.MainClass;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public class ExplosionWave {
	public static void castSpell(final Player p) {
		final BlockIterator blocks = new BlockIterator(p);
		// runTaskTimer below waits 5 ticks, then repeats every tick.
		new BukkitRunnable() {
			public int timer = 0;

			@Override
			public void run() {
				// Timer values 0 to 80 each handle one block, so at most 81 blocks are hit. The
				// iterator follows the ray rather than the terrain, so blocks destroyed by earlier
				// steps are still visited.
				if (timer++ > 80 || !blocks.hasNext()) {
					this.cancel();
					return;
				}
				Block next = blocks.next();
				try {
					List<Entity> targets = getTargets.getTargetList(p, next.getLocation(), 3);
					for (Entity e : targets) {
						// Setting fire ticks to 0 extinguishes burning entities near each blast.
						if (e instanceof LivingEntity)
							((LivingEntity) e).setFireTicks(0);
					}
					ParticleEffect.sendParticleToAll(ParticleEffect.HUGE_EXPLOSION, next.getLocation(), 1.0f, 1.0f,
							1.0f, 1, 1);
					// Removing the old effect lets the fresh 10-tick resistance at amplifier 9
					// replace it on every step. Because 10 ticks outlasts the 1-tick gap between
					// steps, the effect stays active for the whole wave.
					p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
					p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 9));
					// The power-4.0 and the later power-3.0 calls do the actual damage; the
					// power-0.0 calls between them carry no blast strength.
					next.getLocation().getWorld().createExplosion(next.getLocation(), 4.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					FireworkEffectPlayer.playFirework(next.getLocation(),
							FireworkEffect.builder().with(Type.BALL_LARGE).trail(true).flicker(true)
									.withColor(Color.BLACK).build());
					FireworkEffectPlayer.playFirework(next.getLocation(),
							FireworkEffect.builder().with(Type.BURST).trail(true).flicker(true)
									.withColor(Color.fromBGR(8, 8, 8)).build());
					next.getLocation().getWorld().createExplosion(next.getLocation(), 3.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);
					next.getLocation().getWorld().createExplosion(next.getLocation(), 0.0f);

				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.runTaskTimer(MainClass.plugin, 5L, 1L);
	}
}
