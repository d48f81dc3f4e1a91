/*
 * Upward jump: onCast throws the caster straight up at speed 3 and cancels fall damage. If the
 * caster's name is not already in inAir, it starts a repeating task that shows ender particles and
 * the ender signal effect while the caster is airborne.
 */
package me.EvteFen.wand.spell.spells;

import java.util.ArrayList;
import java.util.List;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.ParticleEffect;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Jump extends Spell {

	public Jump(Player caster) {
		super(caster);
	}

	/**
	 * Holds the names of casters whose air task is still running, so a second cast does not start
	 * a duplicate task.
	 */
	private List<String> inAir = new ArrayList<String>();

	@Override
	public void onCast(){
		getCaster().setVelocity(new Vector(0, 1, 0).multiply(3.0));
		
		// A huge negative fall distance cannot build up to the damage threshold before landing.
		getCaster().setFallDistance(-Float.MAX_VALUE);

		final Player caster = getCaster();

		if (!inAir.contains(caster.getName())){
			inAir.add(caster.getName());

			new BukkitRunnable() {

				public void run(){

					if(caster.isOnGround() || !caster.isOnline() || !caster.isValid()){ 
						// Set back to a small positive value, so falls after landing count
						// normally again.
						caster.setFallDistance(1F);
						inAir.remove(caster.getName());
						cancel();
					}else{
						makeParticleEffect(caster.getLocation(), ParticleEffect.ENDER, 1, 1, 1, 1, 70);
						caster.getWorld().playEffect(caster.getLocation(), Effect.ENDER_SIGNAL, 40);
					}
				}
			}.runTaskTimer(Main.getInstance(), 10, 3);
		}
	}

	@Override
	public String getName(){
		return "Jump";
	}
}
