// Stand-in Bukkit server: a lightning strike (returned, not kept in the world).
package standin;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public class StandInLightning extends StandInEntity implements LightningStrike {

	public StandInLightning(StandInWorld world, Location loc) {
		super(world, EntityType.LIGHTNING, loc);
	}

	@Override
	boolean hasGravity() {
		return false;
	}
}
