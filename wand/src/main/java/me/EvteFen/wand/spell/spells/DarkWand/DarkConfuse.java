/*
 * Spark spell with a range of 20 that, at the struck point, plays purple firework, smoke and
 * particle effects, starts fire, makes two damage calls and applies blindness and nausea
 * (CONFUSION) through potionEffectInTicks.
 */
package me.EvteFen.wand.spell.spells.DarkWand;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class DarkConfuse extends SparkSpell{

	public DarkConfuse(Player caster) {
		super(caster);
	}
	
	@Override
	public void sparkEffect(Location loc) {
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		makeSmoke(loc);
		makeParticleEffect(loc, ParticleEffect.BLUE_SPARKLE, 1.0f, 1.0f, 1.0f, 0.12f, 25);
		makeParticleEffect(loc, ParticleEffect.LARGE_SMOKE, 1.0f, 1.0f, 1.0f, 0.12f, 50);
		
		fireInTicks(loc, 5, 1);
		
		damage(loc, 2, 3.0);
		damage(loc, 5, 2.0);
		potionEffectInTicks(loc, 5, PotionEffectType.BLINDNESS, 100, 1);
		potionEffectInTicks(loc, 5, PotionEffectType.CONFUSION, 180, 2);
	}
	
	/**
	 * SparkSpell reads this as the spell's reach; DarkExplode uses 35 where most spark spells here
	 * use 20.
	 */
	@Override
	public int getRange() {
		return 20;
	}

	@Override
	public String getName() {
		return "DarkConfuse";
	}

}
