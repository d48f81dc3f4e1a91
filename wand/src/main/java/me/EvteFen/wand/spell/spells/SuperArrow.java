/*
 * Arrow projectile: ProjectileSpell receives Arrow, speed 3.75 and interval 3. playEffect shows
 * aqua and blue ball fireworks, and playEndEffect explodes at the end location.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.spell.spelltypes.ProjectileSpell;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;

public class SuperArrow extends ProjectileSpell {

	public SuperArrow(Player caster) {
		super(caster);
	}

	@Override
	public String getName(){
		return "Powerfull Arrow";
	}
	
	@Override
	public void playEffect(Location loc){
		makeFirework(loc, FireworkEffect.Type.BALL, Color.AQUA, Color.BLUE, true, true);
	}
	
	@Override
	public void playEndEffect(Location loc){
		// Power 5 with setFire true also lights fires around the blast. The lightning after it is
		// only visual and deals no damage.
		loc.getWorld().createExplosion(loc, 5.0F, true);
		getCaster().getWorld().strikeLightningEffect(loc);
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
		return Arrow.class;
	}
}
