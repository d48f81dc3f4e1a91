/*
 * Strikes the block the caster looks at, up to 80 blocks away, all at once. It sets off six
 * power-1 explosions at the same point, then explosion particles, a lightning strike and a
 * firework. Each living entity getTargets.getTargetList returns for that point then takes 4.0
 * direct damage.
 */
package me.EvteFen.Wand.Spells;

import me.EvteFen.Wand.Effect.FireworkEffectPlayer;
import me.EvteFen.Wand.Effect.ParticleEffect;
import me.EvteFen.Wand.Effect.getTargets;

import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class Thunder {


	public static void castSpell(Player p) {
		//Variables
		Location loc = p.getTargetBlock(null, 80).getLocation();

		try {

			//Call methods
			loc.getWorld().createExplosion(loc, 1);
			loc.getWorld().createExplosion(loc, 1);
			loc.getWorld().createExplosion(loc, 1);
			loc.getWorld().createExplosion(loc, 1);
			loc.getWorld().createExplosion(loc, 1);
			loc.getWorld().createExplosion(loc, 1);
			ParticleEffect.sendParticleToAll(ParticleEffect.HUGE_EXPLOSION, loc, 0, 2, 0, 0, 5);
			loc.getWorld().strikeLightning(loc);
			FireworkEffectPlayer.playFirework(loc, FireworkEffect.builder().with(Type.BALL).build());
				// The list is fetched only after the explosions and lightning have run, so it
				// reflects the area as they left it.
				for(Entity e : getTargets.getTargetList(p, loc, 4)) {
					if(e instanceof LivingEntity) {
						LivingEntity en = (LivingEntity) e;
						en.damage(4.0);
					} 
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}


	}


}
