/*
 * Slowing wave: onCast plays a water sound at the caster and starts a DnaLocationEffect from the
 * caster's location. Each location passed to onStep slows every living entity near it, gives them
 * mining fatigue and deals one point of damage.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.DnaLocationEffect;
import me.EvteFen.wand.spell.effects.ParticleLibrary;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class IceWave extends Spell {

	public IceWave(Player p) {
		super(p);
	}

	@Override
	public void onCast(){
		
		getCaster().getWorld().playSound(getCaster().getLocation(), Sound.WATER, 1F, 1F);
		new DnaLocationEffect(getCaster().getLocation(), ParticleLibrary.ParticleType.FIREWORKS_SPARK, ParticleLibrary.ParticleType.DRIP_WATER, ParticleLibrary.ParticleType.DRIP_WATER) {
			
			@Override
			public void onStep(Location loc) {
				for (LivingEntity e : getNearLivingEntities(loc, 4)){
					// Durations are in ticks: 180 is nine seconds at 20 ticks per second.
					// Amplifier 40 is slowness level 41.
					e.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 180, 40));
					e.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 180, 3));
					e.damage(1.0);
				}
			}
		}.runTaskTimer(Main.getInstance(), -1, 0L);
	}
	
	@Override
	public String getName(){
		return "Ice Wave";
	}
	
}
