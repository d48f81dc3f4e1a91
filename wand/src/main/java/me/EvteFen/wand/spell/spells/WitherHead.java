/*
 * Wither skull projectile: ProjectileSpell receives WitherSkull, speed 0.8 and interval 2.
 * playEffect shows critical hit particles, and playEndEffect sets off a fire-enabled power 3
 * explosion.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.WitherSkull;

public class WitherHead extends ProjectileSpell {

	public WitherHead(Player caster) {
		super(caster);
	}

	@Override
	public String getName(){
		return "Wither Head";
	}
	
	@Override
	public void playEffect(Location loc){
		makeParticleEffect(loc, ParticleEffect.CRITICAL_HIT, 1, 1, 1, 1, 30);
	}
	
	@Override
	public void playEndEffect(Location loc) {
		loc.getWorld().createExplosion(loc, 3.0F, true);
	}
	
	@Override
	public int getInterval(){
		return 2;
	}
	
	@Override
	public double getSpeed(){
		// 0.8 is much slower than the 3.75 used by the arrow and pearl spells.
		return 0.8;
	}
	
	@Override
	public Class<? extends Projectile> getProjectile(){
		return WitherSkull.class;
	}

}
