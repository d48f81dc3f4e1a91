/*
 * Configures ProjectileSpell with a small fireball moving at speed 5.0 with an interval of 2. It
 * supplies the purple and dark firework, smoke and particle effects for playEffect, and a blast
 * plus a large firework for playEndEffect.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;

public class DarkComet extends ProjectileSpell{

	public DarkComet(Player caster) {
		super(caster);
	}
	
	@Override
	public int getInterval() {
		return 2;
	}

	@Override
	public double getSpeed() {
		return 5.0;
	}

	@Override
	public Class<? extends Projectile> getProjectile() {
		
		return SmallFireball.class;
	}
	@Override
	public void playEffect(Location loc) {
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), 
				true, true);
		makeSmoke(loc);
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0f, 1.0f, 1.0f, 0.12f, 50);
		makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1.0f, 1.0f, 1.0f, 0.12f, 25);
		
	}

	@Override
	public void playEndEffect(Location loc) {
		// Bukkit createExplosion with power 5, setFire true and breakBlocks false, placed one
		// block above the end point, so it can start fires but leaves blocks in place.
		loc.getWorld().createExplosion(loc.getX(), loc.getY() + 1, loc.getZ(), 5f, true, false);
		makeFirework(loc, FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), 
				true, true);
	}

	@Override
	public String getName() {
		return "DarkComet";
	}
	
	

}
