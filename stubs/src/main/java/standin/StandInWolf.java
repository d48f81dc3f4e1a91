// Stand-in Bukkit server: a wolf.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Wolf;

/**
 * Wolf whose owner, anger and breed are only stored.
 */
public class StandInWolf extends StandInCreature implements Wolf {

	private AnimalTamer owner;
	private boolean angry;
	private boolean breed;

	public StandInWolf(StandInWorld world, Location loc) {
		super(world, EntityType.WOLF, loc, 0.4);
	}

	public void setOwner(AnimalTamer tamer) {
		owner = tamer;
	}

	public void setAngry(boolean angry) {
		this.angry = angry;
	}

	public void setBreed(boolean breed) {
		this.breed = breed;
	}
}
