// Stand-in Bukkit server: a zombie.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;

/**
 * A zombie; nothing else.
 */
public class StandInZombie extends StandInCreature implements Zombie {

	public StandInZombie(StandInWorld world, Location loc) {
		super(world, EntityType.ZOMBIE, loc, 0.9);
	}
}
