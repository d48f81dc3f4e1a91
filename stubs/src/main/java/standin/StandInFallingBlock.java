// Stand-in Bukkit server: a falling block.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;

public class StandInFallingBlock extends StandInEntity implements FallingBlock {

	private final Material material;
	private boolean dropItem = true;

	public StandInFallingBlock(StandInWorld world, Location loc, Material material) {
		super(world, EntityType.FALLING_BLOCK, loc);
		this.material = material;
	}

	/**
	 * This is only stored; here the entity never turns back into a block or drops an item.
	 */
	public void setDropItem(boolean drop) {
		dropItem = drop;
	}
}
