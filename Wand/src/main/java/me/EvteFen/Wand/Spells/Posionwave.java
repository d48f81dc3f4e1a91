/*
 * Sends a poison wave along the caster's line of sight, one block per tick. A BlockIterator made
 * once at cast time gives the path. Each run takes the next block, re-applies Poison to the living
 * entities getTargets.getTargetList returns there, and shows villager particles and green
 * fireworks. The task ends when the path runs out or the counter passes 50.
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

public class Posionwave {

public static void castSpell(Player p) {
//Variables
BlockIterator blocks = new BlockIterator(p);

//Set Schedule
BukkitRunnable task = new BukkitRunnable() {
	public int timer = 0;
	public void run() {
		// The run that sees 51 cancels yet still handles its block, so the wave covers at most 52
		// blocks.
		if(timer++ > 50) {
			this.cancel();
		}

		if(!blocks.hasNext()) {
			this.cancel();
			return;
		}

		Block next = blocks.next();
		try {

			//Calling methods
			for(Entity e : getTargets.getTargetList(p, next.getLocation(), 3)) {
				// This wave deals no direct damage. Poison is removed first so the 120-tick, level
				// III effect replaces any existing one.
				if(e instanceof LivingEntity) ((LivingEntity) e).removePotionEffect(PotionEffectType.POISON);
				if(e instanceof LivingEntity) ((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 120, 2));
			}
			ParticleEffect.sendParticleToAll(ParticleEffect.HAPPY_VILLAGER, next.getLocation(), 1, 1, 1, 30, 40);
			FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BALL).trail(true).flicker(true).withColor(Color.fromBGR(11, 72, 14)).withFade(Color.fromBGR(0, 13, 1)).build());
			FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BURST).trail(true).flicker(false).withColor(Color.fromBGR(10, 61, 12)).build());


		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
};
// The wave starts one tick after the cast and repeats every tick.
task.runTaskTimer(MainClass.plugin, 1, 1);
	
 
}


}
