// Stand-in Bukkit server: the one world (stone below y 64, air above unless set) and its entities.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.WitherSkull;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;

/**
 * One flat world: blocks default to stone below y 64 and air above unless set, entities tick in
 * insertion order, and effects, sounds, explosions and lightning are only printed.
 */
public class StandInWorld implements World {

	final StandInServer server;
	final Location spawnPoint;
	private final Map<String, Material> blocks = new HashMap<String, Material>();
	private final List<Entity> entities = new ArrayList<Entity>();
	private int lastId;

	public StandInWorld(StandInServer server) {
		this.server = server;
		this.spawnPoint = new Location(this, 0.5, 64, 0.5);
	}

	void print(String line) {
		server.print(line);
	}

	static String at(Location loc) {
		return StandInServer.num(loc.getX()) + " " + StandInServer.num(loc.getY()) + " " + StandInServer.num(loc.getZ());
	}

	// blocks

	Material typeAt(int x, int y, int z) {
		Material m = blocks.get(x + "," + y + "," + z);
		if (m != null) {
			return m;
		}
		return y < 64 ? Material.STONE : Material.AIR;
	}

	Material typeAt(Location loc) {
		return typeAt(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}

	void setTypeAt(int x, int y, int z, Material type) {
		blocks.put(x + "," + y + "," + z, type);
	}

	public Block getBlockAt(int x, int y, int z) {
		return new StandInBlock(this, x, y, z);
	}

	// entities

	int nextId() {
		return ++lastId;
	}

	void add(StandInEntity entity) {
		entities.add(entity);
	}

	void removeEntity(StandInEntity entity) {
		entities.remove(entity);
	}

	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (Entity e : entities) {
			if (e instanceof Player) {
				players.add((Player) e);
			}
		}
		return players;
	}

	void tick() {
		for (Entity e : getEntities()) {
			if (e.isValid()) {
				((StandInEntity) e).tick();
			}
		}
	}

	// a new entity of the kind the interface names (not yet in the world)
	StandInEntity create(Class<?> kind, Location loc) {
		if (kind == TNTPrimed.class) {
			return new StandInTnt(this, loc);
		} else if (kind == Wolf.class) {
			return new StandInWolf(this, loc);
		} else if (kind == Zombie.class) {
			return new StandInZombie(this, loc);
		} else if (kind == Arrow.class) {
			return new StandInProjectile.StandInArrow(this, loc);
		} else if (kind == EnderPearl.class) {
			return new StandInProjectile.StandInEnderPearl(this, loc);
		} else if (kind == Snowball.class) {
			return new StandInProjectile.StandInSnowball(this, loc);
		} else if (kind == Fireball.class) {
			return new StandInProjectile.StandInFireball(this, EntityType.FIREBALL, loc);
		} else if (kind == SmallFireball.class) {
			return new StandInProjectile.StandInSmallFireball(this, loc);
		} else if (kind == WitherSkull.class) {
			return new StandInProjectile.StandInWitherSkull(this, loc);
		} else if (kind == Firework.class) {
			return new StandInFirework(this, loc);
		}
		// Only the ten kinds listed can be spawned; any other class or type throws
		// IllegalArgumentException, where Bukkit spawns most entity types.
		throw new IllegalArgumentException("cannot spawn " + kind);
	}

	private static Class<?> kindOf(EntityType type) {
		switch (type) {
		case PRIMED_TNT:
			return TNTPrimed.class;
		case WOLF:
			return Wolf.class;
		case ZOMBIE:
			return Zombie.class;
		case ARROW:
			return Arrow.class;
		case ENDER_PEARL:
			return EnderPearl.class;
		case SNOWBALL:
			return Snowball.class;
		case FIREBALL:
			return Fireball.class;
		case SMALL_FIREBALL:
			return SmallFireball.class;
		case WITHER_SKULL:
			return WitherSkull.class;
		case FIREWORK:
			return Firework.class;
		default:
			throw new IllegalArgumentException("cannot spawn " + type);
		}
	}

	private StandInEntity spawned(StandInEntity e) {
		add(e);
		print("spawn " + e.name() + " at " + at(e.getLocation()));
		return e;
	}

	public <T extends Entity> T spawn(Location loc, Class<T> clazz) {
		return clazz.cast(spawned(create(clazz, loc)));
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		return spawned(create(kindOf(type), loc));
	}

	public LivingEntity spawnCreature(Location loc, EntityType type) {
		return (LivingEntity) spawnEntity(loc, type);
	}

	public FallingBlock spawnFallingBlock(Location loc, int blockId, byte data) {
		return (FallingBlock) spawned(new StandInFallingBlock(this, loc, Material.getMaterial(blockId)));
	}

	// effects: printed only

	public void playEffect(Location location, Effect effect, int data) {
		print("effect " + effect + " at " + at(location) + " data " + data);
	}

	public <T> void playEffect(Location location, Effect effect, T data) {
		print("effect " + effect + " at " + at(location) + " data " + data);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound + " at " + at(location));
	}

	public boolean createExplosion(Location loc, float power) {
		return createExplosion(loc.getX(), loc.getY(), loc.getZ(), power, false, true);
	}

	public boolean createExplosion(Location loc, float power, boolean setFire) {
		return createExplosion(loc.getX(), loc.getY(), loc.getZ(), power, setFire, true);
	}

	/**
	 * Only prints the explosion and returns true; no blocks break and no entity is hurt or pushed,
	 * unlike Bukkit.
	 */
	public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
		print("explosion power " + StandInServer.num(power) + " at " + at(new Location(this, x, y, z))
				+ (setFire ? " fire" : "") + (breakBlocks ? " breaks blocks" : ""));
		return true;
	}

	/**
	 * The strike is printed and returned but never added to the entity list, so it deals no damage
	 * and sets no fire.
	 */
	public LightningStrike strikeLightning(Location loc) {
		print("lightning at " + at(loc));
		return new StandInLightning(this, loc);
	}

	public LightningStrike strikeLightningEffect(Location loc) {
		print("lightning effect at " + at(loc));
		return new StandInLightning(this, loc);
	}
}
