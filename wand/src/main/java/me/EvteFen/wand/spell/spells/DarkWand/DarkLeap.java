/*
 * Configures LeapSpell for the dark wand with a start speed of 3.0, a speed of 5.0 and an interval
 * of 1. playEffect adds a light smoke and blue sparkle trail.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.LeapSpell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkLeap extends LeapSpell {

	public DarkLeap(Player caster) {
		super(caster);
	}

	@Override
	public double getStartSpeed() {
		return 3.0;
	}

	@Override
	public double getSpeed() {
		return 5.0;
	}

	@Override
	public void playEffect(Location loc) {
		makeSmoke(loc);
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0F, 0.0F, 1.0F, 0.015f, 12);
		makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1.0f, 1.0f, 1.0f, 0.12f, 6);
	}

	@Override
	public int getInterval() {
		return 1;
	}

	@Override
	public String getName() {
		return "DarkLeap";
	}

}
