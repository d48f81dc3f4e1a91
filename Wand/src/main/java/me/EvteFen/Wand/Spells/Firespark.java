/*
 * Casts a fire spell at the block the player looks at, up to 40 blocks away. Lava and flame
 * particles, a red burst and a ball firework mark the spot. Then each living entity within radius
 * 4 from getTargets.getTargetList is set burning, damaged and weakened. Exceptions are printed and
 * end the cast.
 */
package me.EvteFen.Wand.Spells;

import java.util.List;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.Color;
import org.bukkit.EntityEffect;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Firespark {
	public static void castSpell(Player p) {
		Block block = p.getTargetBlock(null, 40);
		Location loc = block.getLocation();
		try {
			ParticleEffect.sendParticleToAll(ParticleEffect.LAVA, loc, 1.0f, 1.0f, 1.0f, 1, 30);
			ParticleEffect.sendParticleToAll(ParticleEffect.FLAME, loc, 1.0f, 1.0f, 1.0f, 1, 20);
			FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(Type.BURST).flicker(true)
					.withColor(Color.RED).withFade(Color.fromBGR(16, 39, 201)).build());
			FireworkEffectPlayer.playFirework(loc,
					FireworkEffect.builder().with(Type.BALL).withColor(Color.fromBGR(13, 35, 201)).build());
			List<Entity> targets = getTargets.getTargetList(p, loc, 4);
			for (Entity e : targets) {
				if (e instanceof LivingEntity) {
					LivingEntity en = (LivingEntity) e;
					// Weakness is removed before the 50-tick re-add, so a repeat cast restarts it
					// even on an entity that is already weakened.
					en.removePotionEffect(PotionEffectType.WEAKNESS);
					// 180 fire ticks is 9 seconds of burning, and the following 3.2 damage is 1.6
					// hearts.
					en.setFireTicks(180);
					en.damage(3.2);
					en.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 50, 0));
					en.playEffect(EntityEffect.WOLF_SMOKE);
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
