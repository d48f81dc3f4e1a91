/*
 * Casts a hovering bomb: a small fireball is launched, moved five blocks up and held in place by a
 * repeating task that sprays particles, fireworks, fire and damage around that point until it
 * detonates. The caster gets a speed boost at cast and, if within 20 blocks when it goes off,
 * strong damage resistance just before the two explosions.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class DarkBomb extends Spell{

	public DarkBomb(Player caster) {
		super(caster);

	}
	@Override
	public void onCast() {
		
Player p = getCaster();	
		
		final SmallFireball fb = getCaster().launchProjectile(SmallFireball.class);
		// loc is the fireball's own Location object and loc.add changes it, so the teleport, every
		// effect and the distance check all use the point five blocks above the launch spot.
		final Location loc = fb.getLocation();
		
		fb.teleport(loc.add(0, 5, 0));
		// 80 ticks of speed about matches the fuse: a 3 tick delay plus 19 runs of 4 ticks gives
		// detonation at tick 79.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 80, 1, false));
		new BukkitRunnable() {
			int i = 0;
			
			public void run() {
				// after enough runs the bomb detonates; the caster gets resistance if close by
				if(i++ > 18.4) {
					// The int counter is compared before it is incremented, so runs with i from 0
					// to 18 play effects and the 20th run, at i equal to 19, is the first to pass
					// 18.4 and cancels the timer.
					cancel();
					playSound(loc, Sound.NOTE_PLING, 2);
					
					if(p.getLocation().distance(loc) <= 20) {
						
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100, 7, false));
						
					}
					
					makeExplosion(loc, 15f, true, false);
					makeExplosion(loc, 13f, false, true);
					
					return;
				}
				
				// Zeroing the velocity on every run keeps the fireball pinned at loc instead of
				// letting it fly on.
				fb.setVelocity(new Vector(0, 0, 0));
				
			
				makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1.0f, 1.0f, 1.0f, 0.12f, 25);
				makeFirework(loc, FireworkEffect.Type.BALL, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
				makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0f, 1.0f, 1.0f, 0.12f, 50);
				makeSmoke(loc);
				
				elsePlayer_fire(loc, 6, 1);
				elsePlayer_damage(loc, 1, 5);
				
				// The damage helper is called three times per run, so its effect is applied three
				// times every 4 ticks.
				elsePlayer_damage(loc, 1, 5);
				
				elsePlayer_damage(loc, 1, 5);
				
				onSpeed(fb);
				
			}
			
		}.runTaskTimer(Main.getInstance(), 3l, 4l);
		
	}
	
	private void onSpeed(Projectile projectile) {
		
		
		
	}
	
	@Override
	public String getName() {
		return "DarkBomb";
	}

}
