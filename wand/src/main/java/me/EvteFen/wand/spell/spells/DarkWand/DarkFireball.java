package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

/**
 * Projectile spell firing a large fireball with the dark effects along its flight and a
 * fire-starting explosion where it ends.
 */
public class DarkFireball extends ProjectileSpell{

	public DarkFireball(Player caster) {
		super(caster);
	}

	@Override
	public int getInterval() {
		return 2;
	}

	@Override
	public double getSpeed() {
		return 3.0;
	}

	@Override
	public Class<? extends Projectile> getProjectile() {
		return Fireball.class;
	}

	@Override
	public void playEffect(Location loc) {
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		makeSmoke(loc);
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0f, 1.0f, 1.0f, 0.12f, 50);
		makeParticleEffect(loc, ParticleEffect.FIRE, 1.0f, 1.0f, 1.0f, 0.06f, 25);
	}

	@Override
	public void playEndEffect(Location loc) {
		// Power 4 one block above the end point, lighting fires without breaking blocks.
		makeExplosion(loc, 4f, true, false);
		explosionParticle(loc);
		makeFirework(loc, FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
	}

	@Override
	public String getName() {
		return "DarkFireball";
	}

}
