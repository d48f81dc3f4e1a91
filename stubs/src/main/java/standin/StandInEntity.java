// Stand-in Bukkit server: an entity of the world (position, velocity, gravity, fire ticks).
package standin;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public class StandInEntity implements Entity {

	final StandInWorld world;
	private final int id;
	private final EntityType type;
	Location location;
	Vector velocity = new Vector();
	boolean onGround;
	private int fireTicks;
	private float fallDistance;
	private Entity passenger;
	private EntityDamageEvent lastDamageCause;
	boolean dead;

	public StandInEntity(StandInWorld world, EntityType type, Location loc) {
		this.world = world;
		this.id = world.nextId();
		this.type = type;
		this.location = loc.clone();
		this.onGround = standing();
	}

	// the name in printed lines
	public String name() {
		return type + "#" + id;
	}

	private boolean standing() {
		return world.typeAt(location.getBlockX(), (int) Math.floor(location.getY() - 0.01), location.getBlockZ()) != Material.AIR;
	}

	// Fireballs, fireworks and lightning do not fall.
	boolean hasGravity() {
		return true;
	}

	// one tick of the world
	void tick() {
		if (fireTicks > 0) {
			fireTicks--;
		}
		if (onGround && velocity.length() == 0) {
			return;
		}
		// Velocity is added whole each tick and gravity takes 0.08 off Y with no drag, unlike the
		// game, which slows moving entities every tick.
		location.add(velocity.getX(), velocity.getY(), velocity.getZ());
		if (hasGravity()) {
			velocity.setY(velocity.getY() - 0.08);
		}
		// Ending inside a solid block lifts the entity to the first air above in that column, with
		// no collision along the way.
		if (world.typeAt(location) != Material.AIR) {
			int y = location.getBlockY() + 1;
			while (y < 256 && world.typeAt(location.getBlockX(), y, location.getBlockZ()) != Material.AIR) {
				y++;
			}
			location.add(0, y - location.getY(), 0);
			velocity = new Vector();
			onGround = true;
		} else {
			onGround = false;
		}
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return world;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity.clone();
	}

	public Vector getVelocity() {
		return velocity.clone();
	}

	public boolean isOnGround() {
		return onGround;
	}

	public boolean isValid() {
		return !dead;
	}

	public boolean isDead() {
		return dead;
	}

	public void remove() {
		dead = true;
		world.removeEntity(this);
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	/**
	 * This is only stored, and no fall damage is ever dealt here.
	 */
	public void setFallDistance(float distance) {
		fallDistance = distance;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		lastDamageCause = event;
	}

	public boolean teleport(Location loc) {
		location = loc.clone();
		onGround = standing();
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public boolean setPassenger(Entity passenger) {
		this.passenger = passenger;
		return true;
	}

	public void playEffect(EntityEffect effect) {
		world.print("entity effect " + effect + " on " + name());
	}
}
