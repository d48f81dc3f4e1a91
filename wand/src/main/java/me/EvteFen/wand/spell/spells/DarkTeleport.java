/*
 * Configures a projectile spell that throws an ender pearl at speed 4.3 with an interval of 2,
 * showing the same blue sparkle particles and smoke along the flight and at the end.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Location;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public class DarkTeleport extends ProjectileSpell {

	public DarkTeleport(Player caster) {
		super(caster);
	}

	@Override
	public void playEffect(Location loc) {
		// Flight and end effects use identical arguments, so changing the look means editing both
		// methods.
		ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 1, 1, 1, 1, 30);
		makeSmoke(loc);
	}

	@Override
	public void playEndEffect(Location loc) {
		ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 1, 1, 1, 1, 30);
		makeSmoke(loc);
	}

	@Override
	public int getInterval() {
		return 2;
	}

	@Override
	public double getSpeed() {
		return 4.3;
	}

	@Override
	public Class<? extends Projectile> getProjectile() {
		return EnderPearl.class;
	}

	@Override
	public String getName() {
		return "DarkTeleport";
	}
}
