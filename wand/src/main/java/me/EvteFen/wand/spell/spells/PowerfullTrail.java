/*
 * Poison trail: TrailSpell receives blocks between 1, interval 1, waiting blocks 8 and maximum
 * length 50. playEffect calls damage and potion with 4 as their second argument and shows smoke, a
 * dark burst firework and large smoke particles. playEndEffect does nothing.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PowerfullTrail extends TrailSpell {

	public PowerfullTrail(Player caster) {
		super(caster);
	}
	
	@Override
	public String getName(){
		return "Powerfull Trail";
	}
	
	@Override
	protected void playEndEffect(Location loc){
	}
	
	@Override
	protected void playEffect(Location loc){
		damage(loc, 4, 17);
		// 134 ticks is about 6.7 seconds of poison I.
		potion(loc, 4, new PotionEffect(PotionEffectType.POISON, 134, 0));
		// clone offsets a copy by one block on each axis, so loc stays unchanged for the calls
		// after it.
		loc.getWorld().playEffect(loc.clone().add(1,1,1), Effect.SMOKE, 100);
		makeFirework(loc, FireworkEffect.Type.BURST, Color.fromBGR(16,16,16), Color.BLACK, true, true);
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1, 1, 1, 1, 20);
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
		return 50;
	}
}
