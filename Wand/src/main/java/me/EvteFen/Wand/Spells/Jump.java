/*
 * Gives the caster Jump Boost from a scheduled task. Each run steps a cast-time BlockIterator one
 * block along their line of sight, re-applies the effect, sends a chat notice and puts bubble
 * particles at that block.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.MainClass;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public class Jump {


	public static void castSpell(Player p) {
		//Variables
		BlockIterator blocks = new BlockIterator(p);

		//Set Schedule
		BukkitRunnable task = new BukkitRunnable() {
			public int timer = 0;
			public void run() {
				// Only the third run cancels, so up to three runs can each repeat the effect and
				// message.
				if(timer++ > 1) {
					this.cancel();
				}

				if(!blocks.hasNext()) {
					this.cancel();
					return;
				}

				Block next = blocks.next();
				try {

					//Calling util methods
					p.removePotionEffect(PotionEffectType.JUMP);
					// 650 ticks is 32.5 seconds at 20 per second, and amplifier 2 is level III.
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 650, 2));
					p.sendMessage(ChatColor.DARK_GRAY + "You can jump for 30 seconds!");
					ParticleEffect.sendParticleToAll(ParticleEffect.BUBBLE, next.getLocation(), 1, 1, 1, 1, 10);

				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		};
		task.runTaskTimer(MainClass.plugin, -1, -1);
	}



}
