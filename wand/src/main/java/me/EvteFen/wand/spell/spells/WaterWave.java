/*
 * Water trail: TrailSpell receives blocks between 2, interval 2, waiting blocks 6 and maximum
 * length 20. Each playEffect shows three magic critical hit bursts with counts 30, 15 and 25. It
 * calls damage with 2 and 5, and potion with 5 and water breathing. playEndEffect does nothing.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WaterWave extends TrailSpell {

	public WaterWave(Player caster) {
		super(caster);
	}

	@Override
	public String getName(){
		return "Water Wave";
	}

	@Override
	protected void playEndEffect(Location loc){

	}

	@Override
	protected void playEffect(Location loc){

		makeParticleEffect(loc, ParticleEffect.MAGIC_CRITICAL_HIT, 1, 1, 1, 1, 30);
		makeParticleEffect(loc, ParticleEffect.MAGIC_CRITICAL_HIT, 1, 1, 1, 1, 15);
		makeParticleEffect(loc, ParticleEffect.MAGIC_CRITICAL_HIT, 1, 1, 1, 1, 25);

		damage(loc, 2, 5);
		// 150 ticks is 7.5 seconds, and amplifier 1 is water breathing II.
		potion(loc, 5, new PotionEffect(PotionEffectType.WATER_BREATHING, 150, 1));
	}

	@Override
	protected int getBlocksBetween(){
		return 2;
	}

	@Override
	protected int getInterval(){
		return 2;
	}

	@Override
	protected int getWaitingBlocks(){
		return 6;
	}

	@Override
	protected int getMaximumLength(){
		return 20;
	}
}
