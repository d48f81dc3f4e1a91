/*
 * Smoke trail: TrailSpell receives blocks between 1, interval 1, waiting blocks 8 and maximum
 * length 35. playEffect shows large smoke and blue sparkle particles, and playEndEffect ends with
 * an explosion.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class WitchWave extends TrailSpell {

	public WitchWave(Player caster) {
		super(caster);
	}

	@Override
	public String getName(){
		return "Witch Wave";
	}	
	
	@Override
	protected void playEndEffect(Location loc){
		// The two-argument createExplosion uses power 4 and sets no fire.
		loc.getWorld().createExplosion(loc, 4.0F);
	}
	
	@Override
	protected void playEffect(Location loc){
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1, 1, 1, 0, 80);
		makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1, 1, 1, 20, 20);
	}
	
	@Override
	protected int getBlocksBetween(){
		return 1;
	}
	
	@Override
	protected int getInterval(){
		return 1;
	}
	
	@Override
	protected int getWaitingBlocks(){
		return 8;
	}
	
	@Override
	protected int getMaximumLength(){
		return 35;
	}
}
