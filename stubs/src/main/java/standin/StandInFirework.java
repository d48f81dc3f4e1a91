// Stand-in Bukkit server: a firework (detonate prints the burst).
package standin;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class StandInFirework extends StandInEntity implements Firework {

	private FireworkMeta meta = new StandInMeta();

	public StandInFirework(StandInWorld world, Location loc) {
		super(world, EntityType.FIREWORK, loc);
	}

	@Override
	boolean hasGravity() {
		return false;
	}

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
	}

	/**
	 * This only prints the effects and removes the entity; nothing is shown and nothing is hit.
	 */
	public void detonate() {
		StringBuilder effects = new StringBuilder();
		for (FireworkEffect effect : meta.getEffects()) {
			effects.append(effects.length() == 0 ? "" : ", ").append(effect);
		}
		world.print("firework " + effects + " at " + StandInWorld.at(getLocation()));
		remove();
	}
}
