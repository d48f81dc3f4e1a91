/*
 * Ender pearl projectile: ProjectileSpell receives EnderPearl, speed 3.75 and interval 3.
 * playEffect shows black and orange ball fireworks, and like playEndEffect it sets the caster's
 * fall distance to 1.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public class Teleport extends ProjectileSpell {

	public Teleport(Player caster) {
		super(caster);
	}

	@Override
	public String getName(){
		return "Teleport";
	}

	@Override
	public void playEffect(Location loc){
		Player p = getCaster();
		makeFirework(loc, FireworkEffect.Type.BALL, Color.BLACK, Color.ORANGE, true, true);
		// Resetting on every effect call keeps the caster's built-up fall distance small during
		// the flight.
		p.setFallDistance(1F);
	}

	@Override
	public void playEndEffect(Location loc){
		Player p = getCaster();
		p.setFallDistance(1F);
	}

	@Override
	public int getInterval(){
		return 3;
	}

	@Override
	public double getSpeed(){
		return 3.75;
	}

	@Override
	public Class<? extends Projectile> getProjectile(){
		return EnderPearl.class;
	}
}
