// Stand-in Bukkit server: a creature (a living entity with a target).
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class StandInCreature extends StandInLiving implements Creature {

	private LivingEntity target;

	public StandInCreature(StandInWorld world, EntityType type, Location loc, double eyeHeight) {
		super(world, type, loc, eyeHeight);
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public LivingEntity getTarget() {
		return target;
	}
}
