/*
 * Configures a trail spell with spacing 1, interval 0, 7 waiting blocks and a maximum length of
 * 20, where each point gets a firework burst, a smoke field, fire and damage; nothing extra plays
 * at the end.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class DarkWave extends TrailSpell {

	public DarkWave(Player caster) {
		super(caster);
	}

	@Override
	protected void playEndEffect(Location loc) {}

	@Override
	protected void playEffect(Location loc) {
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		makeSmokeField(loc, 0);
		// These fire and damage calls match DarkSpark's sparkEffect argument for argument, so both
		// spells hurt alike at each point.
		fire(loc, 6, 1);
		
		damage(loc, 1, 5);
		damage(loc, 3, 4);
		damage(loc, 6, 3);
	}

	@Override
	protected int getBlocksBetween() {
		return 1;
	}

	@Override
	protected int getInterval() {
		return 0;
	}

	@Override
	protected int getWaitingBlocks() {
		return 7;
	}

	@Override
	protected int getMaximumLength() {
		return 20;
	}

	@Override
	public String getName() {
		return "DarkWave";
	}
}
