// Stand-in Bukkit server: primed TNT (explodes when its fuse ends).
package standin;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;

/**
 * Primed TNT; explodes at power 4 once fuse ends.
 */
public class StandInTnt extends StandInEntity implements TNTPrimed {

	private int fuseTicks = 80;

	public StandInTnt(StandInWorld world, Location loc) {
		super(world, EntityType.PRIMED_TNT, loc);
	}

	@Override
	void tick() {
		super.tick();
		fuseTicks--;
		if (fuseTicks <= 0) {
			world.createExplosion(getLocation(), 4F);
			remove();
		}
	}

	public void setFuseTicks(int fuseTicks) {
		this.fuseTicks = fuseTicks;
	}
}
