/*
 * Configures a trail spell with spacing 1, interval 1, 3 waiting blocks and a maximum length of
 * 15, where each point grants regeneration through potionEffect and shows a white firework ball
 * and heart particles; the end effect is empty.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.effects.ParticleEffect;
import me.EvteFen.wand.spell.spelltypes.TrailSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class Heal extends TrailSpell {

	public Heal(Player caster) {
		super(caster);
	}

	@Override
	protected void playEndEffect(Location loc) {}

	@Override
	protected void playEffect(Location loc) {
		potionEffect(loc, 5, PotionEffectType.REGENERATION, 60, 2);
		// fromBGR(240,240,240) has equal channels, giving a light grey fade whatever the channel
		// order.
		makeFirework(loc, FireworkEffect.Type.BALL, Color.WHITE, Color.fromBGR(240, 240, 240), true, true);
		makeParticleEffect(loc, ParticleEffect.HEART, 2, 2, 2, 1, 25);
	}

	@Override
	protected int getBlocksBetween() {
		return 1;
	}

	@Override
	protected int getInterval() {
		return 1;
	}

	@Override
	protected int getWaitingBlocks() {
		return 3;
	}

	@Override
	protected int getMaximumLength() {
		return 15;
	}

	@Override
	public String getName() {
		return "Heal";
	}

}
