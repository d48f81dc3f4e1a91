// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public interface World {
	Block getBlockAt(int x, int y, int z);

	List<Entity> getEntities();

	List<Player> getPlayers();

	void playEffect(Location location, Effect effect, int data);

	<T> void playEffect(Location location, Effect effect, T data);

	void playSound(Location location, Sound sound, float volume, float pitch);

	boolean createExplosion(Location loc, float power);

	boolean createExplosion(Location loc, float power, boolean setFire);

	boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks);

	LightningStrike strikeLightning(Location loc);

	LightningStrike strikeLightningEffect(Location loc);

	Entity spawnEntity(Location loc, EntityType type);

	<T extends Entity> T spawn(Location loc, Class<T> clazz);

	LivingEntity spawnCreature(Location loc, EntityType type);

	FallingBlock spawnFallingBlock(Location loc, int blockId, byte data);
}
