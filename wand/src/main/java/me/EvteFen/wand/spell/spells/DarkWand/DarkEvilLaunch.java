/*
 * Spark spell with a range of 20 that marks the hit point with large smoke, blue sparkles and a
 * purple burst firework. It then passes the same point to superLaunch, after all the visual
 * effects.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkEvilLaunch extends SparkSpell{

	public DarkEvilLaunch(Player caster) {
		super(caster);
		
	}

	@Override
	public void sparkEffect(Location loc) {
		

		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0F, 1.0F, 1.0F, 0.12F, 50);
		
		ParticleEffect.sendToLocation(ParticleEffect.BLUE_SPARKLE, loc, 1.0F, 1.0F, 1.0F, 1.0F, 25);
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		
		
	
		
		superLaunch(loc);
		
	}

	@Override
	public int getRange() {
		return 20;
	}

	@Override
	public String getName() {
		return "DarkEvilLaunch";
	}

}
