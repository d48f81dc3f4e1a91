// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();

	World getWorld();

	void setVelocity(Vector velocity);

	Vector getVelocity();

	boolean isOnGround();

	boolean isValid();

	boolean isDead();

	void remove();

	void setFireTicks(int ticks);

	void setFallDistance(float distance);

	void setLastDamageCause(EntityDamageEvent event);

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	boolean setPassenger(Entity passenger);

	void playEffect(EntityEffect type);
}
