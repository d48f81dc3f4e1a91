// Stand-in Bukkit server: the console a user runs; one player in the world, driven by lines from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Console {

	private final StandInServer server;
	private final StandInPlayer player;
	private boolean stopped;

	public Console(PrintStream out, File baseDir) {
		server = new StandInServer(out, new File(baseDir, "plugins"));
		Bukkit.setServer(server);
		player = new StandInPlayer(server.getWorld(), "Steve", new Location(server.getWorld(), 0.5, 64, 0.5));
		server.addPlayer(player);
	}

	public StandInWorld world() {
		return server.getWorld();
	}

	public StandInPlayer player() {
		return player;
	}

	public JavaPlugin load(File jarOrClassesDir) {
		return server.load(jarOrClassesDir);
	}

	public void exec(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if (line.trim().startsWith("/")) {
				server.dispatch(player, line.trim().substring(1));
			} else if (w[0].equals("console") && w.length > 1 && w[1].startsWith("/")) {
				server.dispatch(server.console, line.trim().substring("console".length()).trim().substring(1));
			} else if (w[0].equals("left") && w.length == 1) {
				server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
			} else if (w[0].equals("right") && w.length == 1) {
				server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
			} else if (w[0].equals("leftblock") && w.length == 1) {
				// Block clicks carry no clicked block or face here, unlike Bukkit's events.
				server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK));
			} else if (w[0].equals("rightblock") && w.length == 1) {
				server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
			} else if (w[0].equals("sneak") && w.length == 2 && (w[1].equals("on") || w[1].equals("off"))) {
				player.setSneaking(w[1].equals("on"));
			} else if (w[0].equals("slot") && w.length == 2) {
				int slot = Integer.parseInt(w[1]);
				server.callEvent(new PlayerItemHeldEvent(player, player.getInventory().getHeldItemSlot(), slot));
				player.getInventory().setHeldItemSlot(slot);
			} else if (w[0].equals("perm") && w.length == 2) {
				player.grant(w[1]);
			} else if (w[0].equals("spawn") && w.length == 5) {
				world().spawnEntity(new Location(world(), Double.parseDouble(w[2]), Double.parseDouble(w[3]),
						Double.parseDouble(w[4])), EntityType.valueOf(w[1].toUpperCase()));
			} else if (w[0].equals("tp") && (w.length == 4 || w.length == 6)) {
				Location to = new Location(world(), Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
				to.setYaw(w.length == 6 ? Float.parseFloat(w[4]) : player.getLocation().getYaw());
				to.setPitch(w.length == 6 ? Float.parseFloat(w[5]) : player.getLocation().getPitch());
				player.teleport(to);
			} else if (w[0].equals("tick") && w.length <= 2) {
				int n = w.length == 2 ? Integer.parseInt(w[1]) : 1;
				for (int i = 0; i < n; i++) {
					server.tick();
				}
			} else if (w[0].equals("status") && w.length == 1) {
				status();
			} else if (w[0].equals("quit") && w.length == 1) {
				stop();
			} else if (!w[0].isEmpty()) {
				server.print("unknown: " + line);
			}
		} catch (IllegalArgumentException e) {
			// a bad number or entity type
			server.print("unknown: " + line);
		}
	}

	private void status() {
		for (Entity e : world().getEntities()) {
			StandInEntity s = (StandInEntity) e;
			Vector v = s.getVelocity();
			String line = "entity " + s.name() + " at " + StandInWorld.at(s.getLocation()) + " velocity "
					+ vel(v.getX()) + " " + vel(v.getY()) + " " + vel(v.getZ());
			if (e instanceof LivingEntity) {
				LivingEntity l = (LivingEntity) e;
				line += " health " + StandInServer.num(l.getHealth()) + "/" + StandInServer.num(l.getMaxHealth());
				String effects = "";
				for (PotionEffect p : l.getActivePotionEffects()) {
					effects += (effects.isEmpty() ? "" : ", ") + p.getType() + " amp " + p.getAmplifier() + " ticks " + p.getDuration();
				}
				line += " effects [" + effects + "]";
			}
			server.print(line + " fire " + s.getFireTicks() + " onGround " + s.isOnGround());
		}
		ItemStack item = player.getItemInHand();
		String hand = "hand slot " + player.getInventory().getHeldItemSlot() + " ";
		if (item == null) {
			server.print(hand + "empty");
		} else {
			server.print(hand + item.getType() + " durability " + item.getDurability()
					+ (item.getItemMeta().hasDisplayName() ? " name " + item.getItemMeta().getDisplayName() : ""));
		}
	}

	private static String vel(double d) {
		String s = String.format(Locale.ROOT, "%.2f", d);
		return s.equals("-0.00") ? "0.00" : s;
	}

	// onDisable each plug-in, once
	public void stop() {
		if (!stopped) {
			stopped = true;
			server.disablePlugins();
		}
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(System.out, new File("."));
		for (String arg : args) {
			console.load(new File(arg));
		}
		console.server.print("ready");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
			console.exec(line);
		}
		console.stop();
	}
}
