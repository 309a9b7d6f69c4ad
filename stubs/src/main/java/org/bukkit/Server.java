// Stand-in of the Bukkit server: loads the plug-in from plugin.yml and runs console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private record Handler(Method method, Listener listener) {
	}

	private final File pluginsFolder;
	private final Map<String, Player> players = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final List<BukkitTask> tasks = new ArrayList<>();
	private JavaPlugin plugin;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	// Standard input is the console; at its end the plug-in is disabled.
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		server.load();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.run(in.nextLine());
		}
		server.disablePlugin(server.plugin);
	}

	public void load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, yml, pluginsFolder);
		enablePlugin(plugin);
	}

	// "op Ann", "Ann: /powerrod give" or "powerrod reload".
	public void run(String line) {
		String[] parts = line.split(": /", 2);
		CommandSender sender = parts.length > 1 ? player(parts[0]) : new CommandSender("CONSOLE");
		String[] words = parts[parts.length - 1].split(" ");
		Command command = plugin.getCommand(words[0]);
		if (line.startsWith("op ")) {
			player(words[1]).setOp(true);
		} else if (command != null) {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(10 * players.size(), 64, 0)));
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin owner) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Handler(method, listener));
			}
		}
	}

	public void callEvent(Object event) {
		for (Handler handler : handlers) {
			try {
				if (handler.method.getParameterTypes()[0].isInstance(event)) {
					handler.method.invoke(handler.listener, event);
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void enablePlugin(JavaPlugin owner) {
		owner.onEnable();
	}

	// Its listeners and tasks go with it.
	public void disablePlugin(JavaPlugin owner) {
		owner.onDisable();
		handlers.clear();
		tasks.clear();
	}

	public void addRecipe(ShapedRecipe recipe) {
		System.out.println("Recipe added: " + recipe);
	}

	public void schedule(BukkitTask task) {
		tasks.add(task);
	}

}
