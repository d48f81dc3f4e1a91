/*
 * Provides the dark trail for EscapeSpell: playEffect shows blue sparkles, two bursts of large
 * smoke with different spread and count, and the smoke helper at the given location.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.EscapeSpell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkEscape extends EscapeSpell{

	public DarkEscape(Player caster) {
		super(caster);
	}

	@Override
	public void playEndEffect(Location loc) {
		
		
	}

	@Override
	public void playEffect(Location loc) {
		
		ParticleEffect.sendParticleToAll(ParticleEffect.BLUE_SPARKLE, loc, 0, 1, 1, 1.0f, 20);
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0F, 1.0F, 1.0F, 0.06f, 12);
		ParticleEffect.sendParticleToAll(ParticleEffect.LARGE_SMOKE, loc, 0, 1, 1, 0.38F, 3);
	
		makeSmoke(loc);
		
	}

	@Override
	public String getName() {
		return "DarkEscape";
	}
	
	

}
