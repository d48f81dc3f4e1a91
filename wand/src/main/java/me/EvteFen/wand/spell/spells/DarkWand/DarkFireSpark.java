/*
 * Spark spell with a range of 20 that covers the hit point in purple firework, smoke, fire and
 * lava particles, then calls fire once and damage three times. The damage calls take rising first
 * arguments (1, 3, 6) and falling second arguments (3, 2, 1).
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkFireSpark extends SparkSpell{

	public DarkFireSpark(Player caster) {
		super(caster);
	
	}

	@Override
	public void sparkEffect(Location loc) {
	
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		makeSmoke(loc);
		makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1.0F, 1.0F, 1.0F, 0.12f, 25);
		
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0F, 1.0F, 1.0F, 0.12f, 50);
		makeParticleEffect(loc, ParticleEffect.FIRE, 1.0F, 1.0F, 1.0F, 0.06f, 200);
		makeParticleEffect(loc, ParticleEffect.LAVA_SPARK, 1.0F, 1.0F, 1.0F, 0.12f, 2);
		
		// fire is called directly here, while DarkLaunch and DarkConfuse use fireInTicks.
		fire(loc, 6, 10);
		
		damage(loc, 1, 3);
		damage(loc, 3, 2);
		damage(loc, 6, 1);
		
		
	}

	@Override
	public int getRange() {
		return 20;
	}

	@Override
	public String getName() {
		return "DarkFireSpark";
	}

}
