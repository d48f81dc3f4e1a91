/*
 * Sends a slowing wave along the caster's line of sight, one block every two ticks. A
 * BlockIterator made once at cast time gives the path. Each run of the repeating task takes the
 * next block, re-applies Slowness and small damage to the living entities getTargets.getTargetList
 * returns there, and shows crit particles and teal fireworks. It ends when the path runs out or
 * the counter passes 25.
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

public class Heavywave {

	public static void castSpell(Player p) {
		//Variables
		BlockIterator blocks = new BlockIterator(p);

		//Set Schedule
		BukkitRunnable task = new BukkitRunnable() {
			public int timer = 0;
			public void run() {
				// Run 27 sees 26 and cancels, but it still handles its block. That makes at most
				// 27 blocks, with the last at tick 2 + 26 × 2 = 54.
				if(timer++ >25) {
					this.cancel();
				}

				if(!blocks.hasNext()) {
					this.cancel();
					return;
				}

				Block next = blocks.next();
				try {
					//Calling util methods
					for(Entity e : getTargets.getTargetList(p,next.getLocation(), 3)) {
						// Removing Slowness first lets the new 375-tick, level III effect replace
						// any existing one.
						if(e instanceof LivingEntity) ((LivingEntity) e).removePotionEffect(PotionEffectType.SLOW);
						if(e instanceof LivingEntity) ((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 375, 2));
						if(e instanceof LivingEntity) ((LivingEntity) e).damage(0.8);
					}
					ParticleEffect.sendParticleToAll(ParticleEffect.CRIT, next.getLocation(), 1f, 1f, 1f, 1f, 5);
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BALL).trail(true).flicker(true).withColor(Color.TEAL).withFade(Color.GRAY).build());
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BURST).trail(true).flicker(true).withColor(Color.TEAL).build());
					
					
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		};
		// The first run comes 2 ticks after the cast, and later runs follow every 2 ticks.
		task.runTaskTimer(MainClass.plugin, 2, 2);
		
		
	}
}
