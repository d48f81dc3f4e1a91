// Stand-in Bukkit server: the server, its plug-in manager and scheduler, plug-in loading, ticked by hand.
package standin;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/**
 * Acts as server, plug-in manager and scheduler in one object; time advances only when tick is
 * called, which runs due tasks and then the world.
 */
public class StandInServer implements Server, PluginManager, BukkitScheduler {

	public final PrintStream out;
	private final File pluginsDir;
	private final StandInWorld world;
	private final List<StandInPlayer> players = new ArrayList<StandInPlayer>();
	private final List<Handler> handlers = new ArrayList<Handler>();
	private final List<Task> tasks = new ArrayList<Task>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, JavaPlugin> commandOwners = new HashMap<String, JavaPlugin>();
	private final Map<String, String> commandNames = new HashMap<String, String>();
	private long ticks;
	private int lastTaskId;

	// the server console as a command sender
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("console: " + message);
		}
	};

	public StandInServer(PrintStream out, File pluginsDir) {
		this.out = out;
		this.pluginsDir = pluginsDir;
		this.world = new StandInWorld(this);
	}

	// every line a player would see goes through here, colour codes stripped
	public void print(String line) {
		out.println(line.replaceAll("\u00A7.", ""));
	}

	// an exception from plug-in code: reported, the server goes on
	void error(Throwable e) {
		print("error: " + e);
		e.printStackTrace(System.err);
	}

	static String num(double d) {
		String s = String.format(Locale.ROOT, "%.1f", d);
		return s.equals("-0.0") ? "0.0" : s;
	}

	public StandInWorld getWorld() {
		return world;
	}

	public void addPlayer(StandInPlayer player) {
		players.add(player);
		world.add(player);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<StandInPlayer>(players);
	}

	// plug-ins

	public JavaPlugin load(File jarOrClassesDir) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { jarOrClassesDir.toURI().toURL() },
					StandInServer.class.getClassLoader());
			URL yml = loader.findResource("plugin.yml");
			if (yml == null) {
				throw new IllegalArgumentException("no plugin.yml");
			}
			Map<String, Object> description;
			InputStream in = yml.openStream();
			try {
				description = new Yaml().load(in);
			} finally {
				in.close();
			}
			String name = String.valueOf(description.get("name"));
			JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader)
					.getDeclaredConstructor().newInstance();
			plugin.init(this, name, new File(pluginsDir, name));
			plugins.add(plugin);
			Object commands = description.get("commands");
			if (commands instanceof Map) {
				for (Object command : ((Map<?, ?>) commands).keySet()) {
					commandOwners.put(command.toString().toLowerCase(Locale.ROOT), plugin);
					commandNames.put(command.toString().toLowerCase(Locale.ROOT), command.toString());
				}
			}
			try {
				// onEnable runs right at load; an exception there is reported and loading carries
				// on.
				plugin.onEnable();
			} catch (Throwable e) {
				error(e);
			}
			return plugin;
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot load plug-in " + jarOrClassesDir + ": " + e, e);
		}
	}

	// "name arg arg" as typed after the slash
	public void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		String label = words[0];
		// Commands match by name only; plugin.yml aliases are never registered, unlike Bukkit.
		String key = label.toLowerCase(Locale.ROOT);
		JavaPlugin plugin = commandOwners.get(key);
		if (plugin == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			plugin.onCommand(sender, new Command(commandNames.get(key)), label, Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			error(e);
		}
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) {
			try {
				plugin.onDisable();
			} catch (Throwable e) {
				error(e);
			}
		}
	}

	// events

	private static class Handler {
		final Listener listener;
		final Method method;

		Handler(Listener listener, Method method) {
			this.listener = listener;
			this.method = method;
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned; Bukkit also finds non-public handlers declared on the
		// listener class.
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
				m.setAccessible(true);
				handlers.add(new Handler(listener, m));
			}
		}
	}

	public void callEvent(Event event) {
		// Every matching handler runs in registration order, ignoring EventHandler priority and
		// ignoreCancelled, unlike Bukkit.
		for (Handler h : new ArrayList<Handler>(handlers)) {
			if (!h.method.getParameterTypes()[0].isInstance(event)) {
				continue;
			}
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				error(e.getCause());
			} catch (IllegalAccessException e) {
				error(e);
			}
		}
	}

	// scheduler

	private class Task implements BukkitTask {
		final int id;
		final Runnable runnable;
		final long period;
		long next;
		boolean cancelled;

		Task(Runnable runnable, long delay, long period) {
			this.id = ++lastTaskId;
			this.runnable = runnable;
			this.period = period;
			this.next = ticks + Math.max(1, delay);
		}

		public void cancel() {
			cancelled = true;
		}
	}

	// period < 0: once; 0: every tick; n: every n ticks. A delay <= 0 runs on the next tick.
	private Task schedule(Runnable runnable, long delay, long period) {
		Task task = new Task(runnable, delay, period);
		tasks.add(task);
		return task;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, -1).id;
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, period);
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, -1);
	}

	// one server tick: due tasks, then the world
	public void tick() {
		ticks++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (task.cancelled || task.next > ticks) {
				continue;
			}
			try {
				task.runnable.run();
			} catch (Throwable e) {
				error(e);
			}
			if (task.period < 0) {
				task.cancelled = true;
			} else {
				task.next = ticks + Math.max(1, task.period);
			}
		}
		for (int i = tasks.size() - 1; i >= 0; i--) {
			if (tasks.get(i).cancelled) {
				tasks.remove(i);
			}
		}
		world.tick();
	}
}
