/*
 * Sends a chain of explosions along the caster's line of sight. A BlockIterator from the caster is
 * first moved past the nearest blocks. A task running every tick then keeps pulling blocks from
 * that same iterator and plays firework, smoke, particle and double explosion effects on them. It
 * stops after 30 runs or when the iterator runs out, and the caster gets 5 ticks of strong
 * resistance at cast.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.BlockIterator;

public class DarkExplosionWave extends Spell{

	public DarkExplosionWave(Player caster) {
		super(caster);
	}

	@Override
	public void onCast() {
		
		// The resistance lasts 5 ticks, so it covers only the first ticks of a wave that can run
		// for up to 30.
		getCaster().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 5, 9, true));
		BlockIterator it = new BlockIterator(getCaster());
		
		// skip the blocks closest to the caster so the wave starts further out
		for(int i = 0; i <= 13 && it.hasNext(); i++) {
			// i runs from 0 to 13 inclusive, so up to 14 blocks are discarded; the runnable then
			// resumes from wherever the shared iterator stopped.
			it.next();
		}
		new BukkitRunnable() {
			int i = 0;
			
			public void run() {
				// The counter is tested before it is incremented, so runs with i from 0 to 29 act
				// and the 31st run cancels. The wave also ends early once the iterator has no
				// blocks left.
				if(i++ >= 30 || !it.hasNext()) {
					cancel();
					return;
				}
				
				// Every run applies the full effect set to this block, whether it is air or solid.
				Block b = it.next();
				Location loc = b.getLocation();
			
				makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1.0f, 1.0f, 1.0f, 0.12f, 25);
				makeFirework(b.getLocation(), FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
				makeSmoke(b.getLocation());
				makeParticleEffect(b.getLocation(), ParticleEffect.LARGE_SMOKE, 1.0F, 1.0F, 1.0F, 0.12f, 50);
				makeExplosion(b.getLocation(), 5, false, true);
				makeExplosion(b.getLocation(), 4, true, true);
				
				// A solid block gets the whole effect set a second time, and the run ends without
				// pulling more blocks.
				if(b.getType() != Material.AIR) {
				
					makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1.0f, 1.0f, 1.0f, 0.12f, 25);
					makeFirework(b.getLocation(), FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
					makeSmoke(b.getLocation());
					makeParticleEffect(b.getLocation(), ParticleEffect.LARGE_SMOKE, 1.0F, 1.0F, 1.0F, 0.12f, 50);
					makeExplosion(b.getLocation(), 5, false, true);
					makeExplosion(b.getLocation(), 4, true, true);
					

					return;
					
				} else {
					
				
					
					// This local i shadows the run counter and only limits the look-ahead: up to
					// two more blocks are pulled, effects land on the first non-air one, and air
					// blocks passed over get nothing. Example: air, air, stone gives effects at
					// the first air and at the stone, using up three blocks in one run.
					for(int i = 0; i <= 1 && it.hasNext(); i++) {
						Block bl = it.next();
						// Effects go at the solid block bl that was found.
						if(bl.getType() != Material.AIR) {
							
							makeParticleEffect(bl.getLocation(), ParticleEffect.BLUE_SPARKLE, 1.0f, 1.0f, 1.0f, 0.12f, 25);
							makeFirework(bl.getLocation(), FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
							makeSmoke(bl.getLocation());
							makeParticleEffect(bl.getLocation(), ParticleEffect.LARGE_SMOKE, 1.0F, 1.0F, 1.0F, 0.12f, 50);
							makeExplosion(bl.getLocation(), 5, false, true);
							makeExplosion(bl.getLocation(), 4, true, true);
							
							return;
						}
						
					}
					
				}
			}
			
		}.runTaskTimer(Main.getInstance(), -1l, 1l);
	}

	@Override
	public String getName() {
		return "DarkExplosionWave";
	}

}
