/*
 * Sends a lightning wave along the caster's line of sight, one block per tick after a 5-tick
 * delay. Each run takes the next block from a BlockIterator built at cast time. For each living
 * entity getTargets.getTargetList returns there, it calls lightning and an explosion on that block
 * and applies Wither, then shows star fireworks and cloud particles. It stops when the path runs
 * out or the counter passes 80.
 */
package me.EvteFen.Wand.Spells;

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

public class Thunderwave {

	public static void castSpell(Player p) {
		//Variables
		BlockIterator blocks = new BlockIterator(p);

		//Set Schedule
		BukkitRunnable task = new BukkitRunnable() {
			public int timer = 0;
			public void run() {
				// There are up to 82 runs, and the last one still handles its block after calling
				// cancel.
				if(timer++ > 80) {
					this.cancel();
				}

				if(!blocks.hasNext()) {
					this.cancel();
					return;
				}

				Block next = blocks.next();
				try {

					//Calling methods
					for(Entity e : getTargets.getTargetList(p,next.getLocation(), 3)) {
						// Lightning and explosions happen once per living entity, at the block
						// rather than at the entity. Say three entities are found and two are
						// living: the block gets two strikes and two explosions. It also gets
						// three particle bursts, since the particle line has no type check.
						if(e instanceof LivingEntity) ((LivingEntity) e).getWorld().strikeLightning(next.getLocation());
						if(e instanceof LivingEntity) ((LivingEntity) e).getWorld().createExplosion(next.getLocation(), 1);
						if(e instanceof LivingEntity) ((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 10, 1));
						ParticleEffect.sendParticleToAll(ParticleEffect.HUGE_EXPLOSION, next.getLocation(), 0, 0, 0, 100f, 1);

					}
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.STAR).trail(true).flicker(true).withColor(Color.fromBGR(0, 242, 255)).withFade(Color.fromBGR(0, 175, 185)).build());	
					ParticleEffect.sendParticleToAll(ParticleEffect.CLOUD, next.getLocation(), 2, -2, 2, 3f, 40);
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.STAR).trail(true).flicker(true).withColor(Color.fromBGR(0, 242, 255)).withFade(Color.fromBGR(0, 175, 185)).build());

				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		};
		task.runTaskTimer(MainClass.plugin, 5, 1);
		
		
	}


}
