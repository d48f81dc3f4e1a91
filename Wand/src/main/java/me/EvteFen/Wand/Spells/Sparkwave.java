package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.getTargets;
import me.EvteFen.Wand.MainClass;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public class Sparkwave {
	public static void castSpell(final Player p) {
		// The line of blocks starts at the player's eyes and is fixed at cast time.
		BlockIterator blocks = new BlockIterator(p);
		new BukkitRunnable() {
			public int timer = 0;
			public void run() {
				// cancel() stops only later runs, so this tick still moves on; the wave covers at
				// most 52 blocks.
				if (timer++ > 50) {
					cancel();
				}
				if (!blocks.hasNext()) {
					cancel();
					return;
				}
				Block next = blocks.next();
				try {
					// A plain damage wave: each tick hits every living entity within 3 blocks of
					// the current block.
					for (Entity e : getTargets.getTargetList(p, next.getLocation(), 3)) {
						if (e instanceof LivingEntity) {
							((LivingEntity) e).damage(4.5);
						}
					}
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(FireworkEffect.Type.BALL).trail(true).flicker(true).withColor(Color.ORANGE).withFade(Color.SILVER).build());
					FireworkEffectPlayer.playFirework(next.getLocation(), FireworkEffect.builder().with(FireworkEffect.Type.BURST).trail(true).flicker(true).withColor(Color.ORANGE).build());
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.runTaskTimer(MainClass.plugin, 1, 1);
	}
}
