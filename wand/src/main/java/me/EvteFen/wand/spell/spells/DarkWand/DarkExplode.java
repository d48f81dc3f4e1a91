/*
 * Spark spell with a range of 35 that detonates at the hit point. It plays a large purple
 * firework, smoke and particles, protects a nearby caster for a moment, then sets off two
 * explosions with different sizes and flags.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DarkExplode extends SparkSpell{

	public DarkExplode(Player caster) {
		super(caster);
		
	}
	
	@Override
	public void sparkEffect(Location loc) {
		
		makeFirework(loc, FireworkEffect.Type.BALL_LARGE, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		makeSmoke(loc);
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0F, 1.0F, 1.0F, 0.12f, 25);
		
		// shield the caster from their own blast when standing close
		if(loc.distance(getCaster().getLocation()) <=6) {
			
			// Resistance (amplifier 9, 5 ticks) is applied before the explosions so it is already
			// active when they hit. A hit point 4 blocks from the caster qualifies; one 7 blocks
			// away does not.
			getCaster().addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 5, 9));
			
		}
		
		makeExplosion(loc, 5, false, true);
		makeExplosion(loc, 4, true, true);
	}

	@Override
	public int getRange() {
		return 35;
	}

	@Override
	public String getName() {
		return "DarkExplode";
	}

}
