/*
 * Sends a healing wave from the caster's eyes along the line of sight, one block per server tick.
 * Each tick it heals living entities within 3 blocks of the current block, except the caster, and
 * shows hearts and two white fireworks there. Only the scheduled task advances the iterator and
 * its own tick counter.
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

public class Healwave {

	/**
	 * Moves a heal wave one block per tick along the caster's line of sight, healing living
	 * entities within 3 blocks of each block.
	 */
	public static void castSpell(Player p) {
		//Variables
		BlockIterator blocks = new BlockIterator(p);

		//Set Schedule
		BukkitRunnable task = new BukkitRunnable() {
			public int timer = 0;
			public void run() {
				// Cancel only stops later runs, so this run still handles a block; the runs with
				// timer 0 through 51 each handle one, giving at most 52 blocks.
				if(timer++ > 50) {
					this.cancel();
				}

				// The return keeps next() from being called once the line of blocks is used up.
				if(!blocks.hasNext()) {
					this.cancel();
					return;
				}

				Block next = blocks.next();
				try {

					//Calling util methods
					for(Entity e : getTargets.getTargetList(p, next.getLocation(), 3)) {
						// Removing Heal first lets the level II heal apply again on each block.
						if(e instanceof LivingEntity) ((LivingEntity) e).removePotionEffect(PotionEffectType.HEAL);
						// Duration 2 ticks; an entity is healed again on every tick that it stays
						// within range of the moving block.
						if(e instanceof LivingEntity) ((LivingEntity) e).addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 2, 1));
						if(e instanceof LivingEntity) ((LivingEntity) e).playEffect(EntityEffect.WOLF_HEARTS);
					}
					ParticleEffect.sendParticleToAll(ParticleEffect.HEART, next.getLocation(), 1, 1, 1, 1, 20);
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BALL).trail(true).flicker(true).withColor(Color.WHITE).withFade(Color.fromBGR(244, 244, 244)).build());
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(Type.BURST).trail(true).flicker(true).withColor(Color.fromBGR(240, 240, 240)).build());

				} catch (IllegalArgumentException e) {
					// A failure in one tick is printed, and the wave goes on at the next tick.
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		};
		// The first run comes one tick after the cast, then one run each tick.
		task.runTaskTimer(MainClass.plugin, 1, 1);
	}


}
