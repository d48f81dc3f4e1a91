// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender, AnimalTamer {
	String getName();

	boolean hasPermission(String name);

	boolean isSneaking();

	boolean isOnline();

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	void playSound(Location location, Sound sound, float volume, float pitch);

	void playEffect(Location location, Effect effect, int data);

	/**
	 * Takes a name string; Bukkit's spawnParticle takes a Particle enum constant.
	 */
	void spawnParticle(String name, Location loc, int count, double offX, double offY, double offZ, double speed);
}
