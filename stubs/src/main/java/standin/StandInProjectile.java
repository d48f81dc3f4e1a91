// Stand-in Bukkit server: projectiles (arrow, ender pearl, snowball, fireballs, wither skull).
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.WitherSkull;

/**
 * Each projectile is a plain entity tagged with its type; the fireball kinds fly without gravity.
 */
public class StandInProjectile extends StandInEntity implements Projectile {

	public StandInProjectile(StandInWorld world, EntityType type, Location loc) {
		super(world, type, loc);
	}

	public static class StandInArrow extends StandInProjectile implements Arrow {
		public StandInArrow(StandInWorld world, Location loc) {
			super(world, EntityType.ARROW, loc);
		}
	}

	public static class StandInEnderPearl extends StandInProjectile implements EnderPearl {
		public StandInEnderPearl(StandInWorld world, Location loc) {
			super(world, EntityType.ENDER_PEARL, loc);
		}
	}

	public static class StandInSnowball extends StandInProjectile implements Snowball {
		public StandInSnowball(StandInWorld world, Location loc) {
			super(world, EntityType.SNOWBALL, loc);
		}
	}

	// fireballs fly straight: no gravity
	public static class StandInFireball extends StandInProjectile implements Fireball {
		public StandInFireball(StandInWorld world, EntityType type, Location loc) {
			super(world, type, loc);
		}

		@Override
		boolean hasGravity() {
			return false;
		}
	}

	public static class StandInSmallFireball extends StandInFireball implements SmallFireball {
		public StandInSmallFireball(StandInWorld world, Location loc) {
			super(world, EntityType.SMALL_FIREBALL, loc);
		}
	}

	public static class StandInWitherSkull extends StandInFireball implements WitherSkull {
		public StandInWitherSkull(StandInWorld world, Location loc) {
			super(world, EntityType.WITHER_SKULL, loc);
		}
	}
}
