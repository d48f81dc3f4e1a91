/*
 * Forward leap: onCast throws the caster along their view direction at speed 3 and cancels fall
 * damage. If the caster's name is not already in inAir, a task repeating every 2 ticks shows blue
 * and green sparkles until the caster lands, logs out or becomes invalid. Then it restores the
 * fall distance and drops the name.
 */
package me.EvteFen.wand.spell.spells;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Leap extends Spell {

	public Leap(Player caster) {
		super(caster);
	}

	private List<String> inAir = new ArrayList<String>();

	@Override
	public void onCast(){
		// getDirection is a unit vector from yaw and pitch, so multiplying by 3 gives speed 3 in
		// the looked-at direction.
		getCaster().setVelocity(getCaster().getLocation().getDirection().multiply(3.0));
		
		getCaster().setFallDistance(-Float.MAX_VALUE);

		final Player caster = getCaster();

		if (!inAir.contains(caster.getName())){
			inAir.add(caster.getName());

			// The first run waits 10 ticks, so the ground check does not fire before the caster
			// has left the ground.
			new BukkitRunnable() {

				public void run(){

					if(caster.isOnGround() || !caster.isOnline() || !caster.isValid()){ 
						caster.setFallDistance(1F);
						inAir.remove(caster.getName());
						cancel();
					}else{
						makeParticleEffect(caster.getLocation(), ParticleEffect.BLUE_SPARKLE, 0, 0, 0, 1, 10);
						makeParticleEffect(caster.getLocation(), ParticleEffect.GREEN_SPARKLE, 0 , 0, 0, 1, 10);
					}
				}
			}.runTaskTimer(Main.getInstance(), 10, 2);
		}
	}

	@Override
	public String getName(){
		return "Leap";
	}
}
