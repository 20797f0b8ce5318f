// Stand-in of the Minecraft server (no registry serves one): only what the plug-in needs to run.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Loads plug-ins from plugins/NAME of its folder, runs 20 ticks a second and takes console lines:
 * server commands, player commands ("NAME /lm ...") and the player actions that a client would send.
 */
public class StandInServer implements Server, PluginManager, BukkitScheduler {

	private final File folder;
	private final PrintStream out;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private final Map<String, StandInWorld> worlds = new LinkedHashMap<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final Console console = new Console();
	public final List<String> consoleMessages = new ArrayList<>();
	private long currentTick;
	private int lastTaskId;

	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Loads the plug-in in a jar or a classes folder from its plugin.yml, and enables it. */
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		URL pluginYml = loader.findResource("plugin.yml");
		if (pluginYml == null) {
			throw new IllegalArgumentException(file + " holds no plugin.yml");
		}
		PluginDescriptionFile description;
		try (InputStream in = pluginYml.openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(new File(folder, "plugins"), description.getName()), loader);
		plugins.add(plugin);
		print("Enabling " + description.getName() + " v" + description.getVersion());
		// Unlike Bukkit, which calls onLoad on each plug-in before onEnable, this stub calls only
		// onEnable.
		plugin.onEnable();
		return plugin;
	}

	/** Carries out one console line and prints what it changed; false for stop. */
	public boolean execute(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "stop":
			return false;
		case "":
			return true;
		case "join":
			join(words);
			break;
		case "move":
			StandInPlayer mover = player(words[1]);
			Location from = mover.getLocation();
			Location to = new Location(from.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])).setDirection(from.getDirection());
			callEvent(new PlayerMoveEvent(mover, from, to));
			mover.location = to;
			break;
		case "set":
			world(words.length > 5 ? words[5] : "world").getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]))
					.setType(Material.valueOf(words[4].toUpperCase()));
			break;
		case "hold":
			player(words[1]).getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			break;
		case "click":
			click(player(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
			break;
		case "wait":
			for (long ticks = Math.round(Double.parseDouble(words[1]) * 20); ticks > 0; ticks--) {
				Thread.sleep(50);
				tick();
			}
			break;
		default:
			if (words.length > 1 && words[1].startsWith("/") && players.containsKey(words[0])) {
				dispatch(players.get(words[0]), line.trim().substring(words[0].length()).trim().substring(1));
			} else {
				dispatch(console, line.trim());
			}
		}
		for (StandInWorld world : worlds.values()) {
			world.report(out);
		}
		for (StandInPlayer player : players.values()) {
			player.report(out);
		}
		return true;
	}

	/**
	 * join NAME [op] [WORLD]: the player stands on the ground at 0.5 0.5 of the world (default: world).
	 * A player already online joins again as he is.
	 */
	private void join(String[] words) {
		boolean op = words.length > 2 && words[2].equals("op");
		String worldName = words.length > (op ? 3 : 2) ? words[op ? 3 : 2] : "world";
		StandInPlayer player = players.computeIfAbsent(words[1],
				name -> new StandInPlayer(this, name, op, new Location(world(worldName), 0.5, StandInWorld.GROUND, 0.5)));
		print(words[1] + (player.isOp() ? " (op)" : "") + " joined " + player.getWorld().getName());
		callEvent(new PlayerJoinEvent(player));
	}

	/** Turns the player to the block and right-clicks it (or the air there) with the item in his hand. */
	private void click(StandInPlayer player, int x, int y, int z) {
		player.lookAt(x, y, z);
		ItemStack hand = player.getInventory().getItemInMainHand();
		Action action = player.getWorld().getBlockAt(new Location(player.getWorld(), x, y, z)).getType() == Material.AIR ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK;
		callEvent(new PlayerInteractEvent(player, action, hand.getType() == Material.AIR ? null : hand));
	}

	/** Runs a command line (without its slash) from plugin.yml's commands; prints the usage when it returns false. */
	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split("\\s+");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null) {
				// Unlike Bukkit's PluginCommand, the stub skips the permission test before the
				// executor runs, and it does not catch an exception the executor throws; main only
				// prints it as "Cannot do".
				if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
					for (String usage : command.getUsage().replace("<command>", words[0]).split("\n")) {
						sender.sendMessage(usage);
					}
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}

	/** One server tick: runs the scheduled tasks that are due. */
	public void tick() {
		currentTick++;
		for (Map.Entry<Integer, Task> task : new ArrayList<>(tasks.entrySet())) {
			if (tasks.containsKey(task.getKey()) && task.getValue().next <= currentTick) {
				task.getValue().next += task.getValue().period;
				task.getValue().run.run();
			}
		}
	}

	public StandInWorld world(String name) {
		return worlds.computeIfAbsent(name, StandInWorld::new);
	}

	public StandInPlayer player(String name) {
		StandInPlayer player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("No player named " + name);
		}
		return player;
	}

	void print(String text) {
		out.println(text.replaceAll("\u00A7.", ""));
	}

	public void callEvent(Event event) {
		for (Map.Entry<Listener, Method> handler : new ArrayList<>(handlers)) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					print("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getKey().getClass().getName());
					(e.getCause() != null ? e.getCause() : e).printStackTrace(out);
				}
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Unlike Bukkit, the stub calls handlers only in the order they were registered:
		// EventPriority and ignoreCancelled are ignored. It finds public methods only, and the
		// plugin argument is not used.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// The plugin argument is ignored here, whereas Bukkit refuses to schedule for a plug-in
		// that is not enabled.
		tasks.put(++lastTaskId, new Task(task, currentTick + Math.max(1, delay), Math.max(1, period)));
		return lastTaskId;
	}

	@Override
	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public int broadcastMessage(String message) {
		print("[Broadcast] " + message);
		consoleMessages.add(message);
		for (StandInPlayer player : players.values()) {
			player.messages.add(message);
		}
		return players.size();
	}

	/** A repeating task: it runs on tick next, then every period ticks. */
	private static final class Task {

		private final Runnable run;
		private long next;
		private final long period;

		Task(Runnable run, long next, long period) {
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}

	private final class Console implements ConsoleCommandSender {

		@Override
		public void sendMessage(String message) {
			consoleMessages.add(message);
			print("CONSOLE <- " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean isOp() {
			return true;
		}
	}

	/** java -jar stubs.jar PLUGIN.jar: runs the server in this folder until stop or the end of input. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."), System.out);
		server.load(new File(args[0]));
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			String line = lines.poll(50, TimeUnit.MILLISECONDS);
			if (line == null) {
				server.tick();
				continue;
			}
			try {
				if (!server.execute(line)) {
					break;
				}
			} catch (Exception e) {
				server.print("Cannot do \"" + line + "\": " + e);
			}
		}
		server.print("Stopping the server");
	}
}
