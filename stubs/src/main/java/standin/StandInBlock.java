// Stand-in Bukkit server: a view of one block of the world.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StandInBlock implements Block {

	private final StandInWorld world;
	private final int x, y, z;

	public StandInBlock(StandInWorld world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return world.typeAt(x, y, z);
	}

	public int getTypeId() {
		return getType().getId();
	}

	public void setType(Material type) {
		world.setTypeAt(x, y, z, type);
	}

	public boolean setTypeId(int id) {
		Material type = Material.getMaterial(id);
		if (type == null) {
			return false;
		}
		setType(type);
		return true;
	}
}
