/*
 * Poison trail: TrailSpell receives blocks between 0, interval 3, waiting blocks 8 and maximum
 * length 20. Each playEffect shows slime particles and a green and white burst firework, and calls
 * potion with 3 and a poison effect. playEndEffect does nothing.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ToxicWave extends TrailSpell {

	public ToxicWave(Player caster) {
		super(caster);
	}

	@Override
	public String getName(){
		return "Toxic Wave";
	}

	@Override
	protected void playEndEffect(Location loc){
	}

	@Override
	protected void playEffect(Location loc){
		makeParticleEffect(loc, ParticleEffect.SLIME, 1, 1, 1, 1, 60);
		// 100 ticks is five seconds, and amplifier 1 is poison II.
		potion(loc, 3, new PotionEffect(PotionEffectType.POISON, 100, 1));
		makeFirework(loc, FireworkEffect.Type.BURST, Color.GREEN, Color.WHITE, false, true);
	}

	@Override
	protected int getBlocksBetween(){
		return 0;
	}

	@Override
	protected int getInterval(){
		return 3;
	}

	@Override
	protected int getWaitingBlocks(){
		return 8;
	}

	@Override
	protected int getMaximumLength(){
		return 20;
	}
}
