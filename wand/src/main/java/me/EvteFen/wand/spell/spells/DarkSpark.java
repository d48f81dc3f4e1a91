/*
 * Defines a spark spell with a range of 20 whose hit point gets a firework burst in purple and
 * dark grey, smoke, fire and three damage calls whose second argument falls from 5 to 3.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.SparkSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkSpark extends SparkSpell {

	public DarkSpark(Player caster) {
		super(caster);
	}

	@Override
	public void sparkEffect(Location loc) {
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		makeSmoke(loc);
		fire(loc, 6, 1);
		
		damage(loc, 1, 5);
		damage(loc, 3, 4);
		damage(loc, 6, 3);
	}

	@Override
	public int getRange() {
		return 20;
	}

	@Override
	public String getName() {
		return "DarkSpark";
	}
}
