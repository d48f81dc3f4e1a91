/*
 * Makes the caster invisible from a scheduled task that also puts portal particles on a block
 * along their line of sight. Each run advances a BlockIterator made at cast time by one block,
 * re-applies Invisibility and sends a chat notice.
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

public class Invisible {

	public static void castSpell(Player p) {
		//Variables
		BlockIterator blocks = new BlockIterator(p);

		//Set Schedule
		BukkitRunnable task = new BukkitRunnable() {
			public int timer = 0;
			public void run() {
				// Cancelling happens only on the third run, so up to three runs can each re-apply
				// the effect and resend the message.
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
					p.removePotionEffect(PotionEffectType.INVISIBILITY);
					// 217 ticks at 20 per second is about 10.85 seconds, and amplifier 2 is level
					// III.
					p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 217, 2));
					p.sendMessage(ChatColor.DARK_GRAY + "You are invisible for 10 seconds!");
					ParticleEffect.sendParticleToAll(ParticleEffect.PORTAL, next.getLocation(), 1, 1, 1, 1, 2);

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
