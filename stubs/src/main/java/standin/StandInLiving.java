// Stand-in Bukkit server: a living entity (health, potion effects, line of sight, projectiles).
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.BlockIterator;

public class StandInLiving extends StandInEntity implements LivingEntity {

	double health = 20;
	private double maxHealth = 20;
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private String customName;
	private final double eyeHeight;

	public StandInLiving(StandInWorld world, EntityType type, Location loc, double eyeHeight) {
		super(world, type, loc);
		this.eyeHeight = eyeHeight;
	}

	@Override
	void tick() {
		super.tick();
		// Effects only count down here; none acts, so poison or regeneration never changes health.
		for (PotionEffect effect : new ArrayList<PotionEffect>(effects.values())) {
			int left = effect.getDuration() - 1;
			if (left <= 0) {
				effects.remove(effect.getType());
			} else {
				effects.put(effect.getType(), new PotionEffect(effect.getType(), left, effect.getAmplifier(), effect.isAmbient()));
			}
		}
	}

	// health at 0: it dies
	void die() {
		world.print("death " + name());
		remove();
	}

	public double getHealth() {
		return health;
	}

	/**
	 * There is no range check: Bukkit rejects health below 0 or above the maximum, while this
	 * accepts any value and dies at 0 or less.
	 */
	public void setHealth(double health) {
		this.health = health;
		if (health <= 0) {
			die();
		}
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
		if (this.health > health) {
			this.health = health;
		}
	}

	/**
	 * This takes off the full amount at once, with no armor, resistance, no-damage ticks or damage
	 * event as on a server.
	 */
	public void damage(double amount) {
		if (dead) {
			return;
		}
		health = Math.max(0, health - amount);
		world.print("damage " + name() + " " + StandInServer.num(amount) + " health " + StandInServer.num(health));
		if (health <= 0) {
			die();
		}
	}

	// 1.7: an effect of a type already active is not added
	public boolean addPotionEffect(PotionEffect effect) {
		if (effects.containsKey(effect.getType())) {
			return false;
		}
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	public Location getEyeLocation() {
		return getLocation().add(0, eyeHeight, 0);
	}

	// the first block on the line of sight that is not see-through (null set: only air is), else the last one
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		Block last = null;
		BlockIterator it = new BlockIterator(this);
		for (int i = 0; i < maxDistance && it.hasNext(); i++) {
			last = it.next();
			boolean seeThrough = transparent == null ? last.getType() == Material.AIR
					: transparent.contains((byte) last.getTypeId());
			if (!seeThrough) {
				break;
			}
		}
		return last;
	}

	@SuppressWarnings("unchecked")
	public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
		if (projectile == null) {
			throw new IllegalArgumentException("projectile class is null");
		}
		StandInEntity e = world.create(projectile, getEyeLocation());
		e.velocity = getLocation().getDirection().multiply(projectile == Arrow.class ? 3 : 1.5);
		e.onGround = false;
		world.add(e);
		world.print("launch " + e.name() + " at " + StandInWorld.at(e.getLocation()));
		return (T) e;
	}

	public void setCustomName(String name) {
		customName = name;
	}
}
