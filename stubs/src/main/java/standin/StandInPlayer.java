// Stand-in Bukkit server: the player (chat, permissions, sneaking, inventory, what it sees).
package standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

/**
 * Player whose chat, sounds and effects are only printed; hasPermission is true only for nodes
 * passed to grant, with no op or default permissions.
 */
public class StandInPlayer extends StandInLiving implements Player {

	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private boolean sneaking;
	private final StandInInventory inventory = new StandInInventory();

	public StandInPlayer(StandInWorld world, String name, Location loc) {
		super(world, EntityType.PLAYER, loc, 1.62);
		this.name = name;
	}

	@Override
	public String name() {
		return name;
	}

	// a player does not stay dead: it respawns at the spawn point
	@Override
	void die() {
		world.print("death " + name);
		health = getMaxHealth();
		setFireTicks(0);
		effects.clear();
		velocity = new Vector();
		teleport(world.spawnPoint);
		world.print("respawn " + name);
	}

	public void grant(String node) {
		permissions.add(node);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneak) {
		sneaking = sneak;
	}

	public boolean isOnline() {
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void sendMessage(String message) {
		world.print("chat: " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		world.print("sound " + sound + " at " + StandInWorld.at(location));
	}

	public void playEffect(Location location, Effect effect, int data) {
		world.print("effect " + effect + " at " + StandInWorld.at(location) + " data " + data);
	}

	public void spawnParticle(String particle, Location loc, int count, double offX, double offY, double offZ, double speed) {
		world.print("particle " + particle + " at " + StandInWorld.at(loc) + " count " + count);
	}
}
