// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

public interface Entity {
	int getEntityId();

	EntityType getType();

	Location getLocation();

	World getWorld();

	void setVelocity(Vector velocity);

	Vector getVelocity();

	boolean isOnGround();

	boolean isValid();

	boolean isDead();

	void remove();

	int getFireTicks();

	void setFireTicks(int ticks);

	float getFallDistance();

	void setFallDistance(float distance);

	EntityDamageEvent getLastDamageCause();

	void setLastDamageCause(EntityDamageEvent event);

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	Entity getPassenger();

	boolean setPassenger(Entity passenger);

	void playEffect(EntityEffect type);
}
