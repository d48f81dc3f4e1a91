/*
 * Sends a confusion wave along the player's line of sight. A BlockIterator starting at the player
 * advances one block per tick. At each block, living entities within radius 3 have nausea,
 * blindness, slowness and mining fatigue replaced, shake and take 0.5 damage, while particles and
 * two purple fireworks mark the block. The task ends after 41 steps or when the iterator runs out.
 */
package me.EvteFen.Wand.Spells;

import java.util.List;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.Effect.getTargets;
import me.EvteFen.Wand.MainClass;

import org.bukkit.Color;
import org.bukkit.EntityEffect;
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

public class Confusewave {
	public static void castSpell(final Player p) {
		// The iterator is created once and captured by the task, so each run continues from the
		// block where the previous run stopped.
		final BlockIterator blocks = new BlockIterator(p);
		// runTaskTimer below starts this task after 1 tick and repeats it every tick.
		new BukkitRunnable() {
			public int timer = 0;

			@Override
			public void run() {
				// The post-increment compares the old value: runs with timer 0 to 40 each handle a
				// block, and the 42nd run cancels.
				if (timer++ > 40 || !blocks.hasNext()) {
					this.cancel();
					return;
				}
				Block next = blocks.next();
				try {
					List<Entity> targets = getTargets.getTargetList(p, next.getLocation(), 3);
					for (Entity e : targets) {

						// Each statement repeats the instanceof check, so non-living entities in
						// the list are skipped by every call.
						if (e instanceof LivingEntity)
							((LivingEntity) e).removePotionEffect(PotionEffectType.CONFUSION);
						if (e instanceof LivingEntity)
							((LivingEntity) e).removePotionEffect(PotionEffectType.BLINDNESS);
						if (e instanceof LivingEntity)
							((LivingEntity) e).removePotionEffect(PotionEffectType.SLOW);
						if (e instanceof LivingEntity)
							((LivingEntity) e).removePotionEffect(PotionEffectType.SLOW_DIGGING);
						if (e instanceof LivingEntity)
							((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 82, 0));
						if (e instanceof LivingEntity)
							((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 82, 1));
						if (e instanceof LivingEntity)
							((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 82, 0));
						if (e instanceof LivingEntity)
							((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 82, 0));
						if (e instanceof LivingEntity)
							((LivingEntity) e).playEffect(EntityEffect.WOLF_SHAKE);
						if (e instanceof LivingEntity)
							((LivingEntity) e).damage(0.5);
					}
					ParticleEffect.sendParticleToAll(ParticleEffect.SPELL, next.getLocation(), 1.0f, 1.0f, 1.0f, 1, 20);
					FireworkEffectPlayer.playFirework(next.getLocation(),
							FireworkEffect.builder().with(Type.BALL).trail(true).flicker(true).withColor(Color.PURPLE)
									.withFade(Color.fromBGR(30, 5, 30)).build());
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BURST)
							.trail(true).flicker(true).withFade(Color.PURPLE).build());
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.runTaskTimer(MainClass.plugin, 1L, 1L);
	}
}
