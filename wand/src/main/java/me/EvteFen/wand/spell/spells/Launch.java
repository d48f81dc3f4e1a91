/*
 * Knock-up wave: a DnaLocationEffect starts from the caster, and each living entity near one of
 * its steps goes to hitPlayer. hitPlayer pushes the entity upward and starts a second effect from
 * its location, turned to face up. That second effect cancels itself once the entity dies, lands
 * or becomes invalid.
 */
package me.EvteFen.wand.spell.spells;

import me.EvteFen.wand.Main;
import me.EvteFen.wand.spell.Spell;
import me.EvteFen.wand.spell.effects.DnaLocationEffect;
import me.EvteFen.wand.spell.effects.ParticleLibrary;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Launch extends Spell {

	public Launch(Player p) {
		super(p);
	}

	@Override
	public void onCast() {

		new DnaLocationEffect(getCaster().getLocation(), ParticleLibrary.ParticleType.FLAME, ParticleLibrary.ParticleType.SNOW_SHOVEL, ParticleLibrary.ParticleType.SNOW_SHOVEL) {

			@Override
			public void onStep(Location loc) {
				for (LivingEntity e : getNearLivingEntities(loc, 4)) {
					hitPlayer(e);
				}
			}
		}.runTaskTimer(Main.getInstance(), -1L, 1L);
	}

	private void hitPlayer(final LivingEntity e) {

		e.setVelocity(new Vector(0, 1, 0).multiply(1.0));
		Location loc = e.getLocation();
		// In Bukkit, pitch -90 looks straight up and yaw 0 fixes the heading, so the second effect
		// starts from an upward-facing location.
		loc.setPitch(-90F);
		loc.setYaw(0F);
		new DnaLocationEffect(loc, ParticleLibrary.ParticleType.FLAME, ParticleLibrary.ParticleType.SNOW_SHOVEL, ParticleLibrary.ParticleType.SNOW_SHOVEL) {
			
			@Override
			public void onStep(Location loc) {
				// hitPlayer runs on every step that finds the entity nearby, so one target can get
				// several of these effects, and each one cancels on its own.
				if (e.isDead() || e.isOnGround() || !e.isValid()) cancel();
			}
		}.runTaskTimer(Main.getInstance(), -1L, 1L);
		
	}

	@Override
	public String getName(){
		return "Shoot";
	}

}
