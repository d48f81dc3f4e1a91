/*
 * Sends a fire wave along the caster's line of sight, one block per scheduler run. A BlockIterator
 * built once at cast time fixes the path to where the player faced then. Each run of the repeating
 * BukkitRunnable takes the next block, hurts and ignites the living entities that
 * getTargets.getTargetList returns there, and shows lava, flame and firework effects. The task
 * stops when the path runs out or its counter passes 60.
 */
package me.EvteFen.Wand.Spells;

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

public class Firewave {

	public static void castSpell(Player p) {
		//Variables
		BlockIterator blocks = new BlockIterator(p);

		//Set Schedule
		BukkitRunnable task = new BukkitRunnable() {
			public int timer = 0;
			public void run() {
				// The counter is compared before it is incremented, so run 62 sees 61 and cancels.
				// Cancel only stops later runs, so that run still handles its block, for at most
				// 62 blocks.
				if(timer++ >60) {
					this.cancel();
				}

				// Returning here keeps next() from being called once the path is used up.
				if(!blocks.hasNext()) {
					this.cancel();
					return;
				}

				Block next = blocks.next();
				try {
					//Calling util methods
					for(Entity e : getTargets.getTargetList(p, next.getLocation(), 3)) {
						// Weakness is cleared before the hit and then re-added for 45 ticks at
						// level I, so each block the wave reaches restarts it.
						if(e instanceof LivingEntity) ((LivingEntity) e).removePotionEffect(PotionEffectType.WEAKNESS);
						if(e instanceof LivingEntity) ((LivingEntity) e).damage(2.1);
						if(e instanceof LivingEntity) ((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 45, 0));
						if(e instanceof LivingEntity) ((LivingEntity) e).setFireTicks(170);
						if(e instanceof LivingEntity) ((LivingEntity) e).playEffect(EntityEffect.WOLF_SMOKE);
					}
					ParticleEffect.sendParticleToAll(ParticleEffect.LAVA, next.getLocation(), 1, 1, 1, 1, 40);
					ParticleEffect.sendParticleToAll(ParticleEffect.FLAME, next.getLocation(), 1, 1, 1, 1, 25);
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BALL).trail(true).flicker(true).withColor(Color.RED).withFade(Color.fromBGR(16, 39, 201)).build());
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BURST).trail(true).flicker(true).withColor(Color.fromBGR(12, 32, 195)).withFade(Color.RED).build());


				} catch (IllegalArgumentException e) {
					// Failures are printed and swallowed, so the task keeps running on later
					// ticks.
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		};
		task.runTaskTimer(MainClass.plugin, 0, 0);
		
		
	}
}
