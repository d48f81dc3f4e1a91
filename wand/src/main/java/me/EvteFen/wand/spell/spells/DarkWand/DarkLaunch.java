/*
 * Spark spell with a range of 20 that plays purple firework, smoke and particle effects at the hit
 * point. It applies fireInTicks and three damage calls with rising first and falling second
 * arguments, and finally passes the same point to launch.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkLaunch extends SparkSpell {

	public DarkLaunch(Player caster) {
		super(caster);

	}
	
	@Override
	public void sparkEffect(Location loc) {
		
		
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		makeSmoke(loc);
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0F, 1.0F, 1.0F, 0.12F, 50);
		
		makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1.0F, 1.0F, 1.0F, 0.12F, 25);
		
		fireInTicks(loc, 6, 1);
		damage(loc, 1, 3);
		damage(loc, 3, 2);
		damage(loc, 6, 1);
		
		launch(loc, 6, 0, 1, 0, 1.155);
		
	}

	@Override
	public int getRange() {
		return 20;
	}

	@Override
	public String getName() {
		return "DarkLaunch";
	}

}
