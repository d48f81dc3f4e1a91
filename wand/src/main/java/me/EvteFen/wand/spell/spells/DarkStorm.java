/*
 * Configures a circle spell of radius 10 and height 8 that draws a purple firework burst with
 * smoke at each location and drops a short-fused TNT onto each living entity it reaches; the end
 * effect is empty.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.CircleSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.util.Vector;

public class DarkStorm extends CircleSpell {

	public DarkStorm(Player caster) {
		super(caster);
	}

	@Override
	public int getHeight() {
		return 8;
	}

	@Override
	public void playEntityEffect(LivingEntity all) {
		// Spawned 8 blocks above the entity's eyes with a 3-tick fuse and falling at 3 blocks per
		// tick, so it reaches head height in roughly three ticks, about when the fuse runs out.
		TNTPrimed tnt = all.getWorld().spawn(all.getEyeLocation().add(0, 8, 0), TNTPrimed.class);
		tnt.setFuseTicks(3);
		tnt.setVelocity(new Vector(0, -3, 0));
	}

	@Override
	public int getSpeed() {
		return 0;
	}

	@Override
	public void playEndEffect(Location loc) {}

	@Override
	protected int getRadius() {
		return 10;
	}

	@Override
	protected void playEffect(Location loc) {
		makeFirework(loc, FireworkEffect.Type.BURST, Color.PURPLE, Color.fromBGR(17, 17, 17), true, true);
		makeSmoke(loc);
	}


	@Override
	public String getName() {
		return "DarkStorm";
	}

}
