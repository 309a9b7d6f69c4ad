// Stand-in of the Bukkit server: loads the plug-in and runs console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File pluginsFolder;
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<BukkitTask> tasks = new ArrayList<>();
	private final List<Fireball> flying = new ArrayList<>();
	private JavaPlugin plugin;
	private Player target;
	private int tick, lastEntityId;

	public Server(File pluginsFolder) { this.pluginsFolder = pluginsFolder; }

	// Standard input is the console.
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

	// A line such as "Ann: right-click [Bob]", then its ticks.
	public void run(String line) {
		String[] parts = line.split(": /?", 2);
		CommandSender sender = parts.length > 1 ? player(parts[0]) : new CommandSender("CONSOLE");
		String[] words = parts[parts.length - 1].split(" ");
		Command command = plugin.getCommand(words[0]);
		if (line.startsWith("op ")) {
			player(words[1]).setOp(true);
		} else if (sender instanceof Player player && words[0].equals("right-click")) {
			target = words.length > 1 ? player(words[1]) : null;
			for (EquipmentSlot hand : EquipmentSlot.values()) {
				if (player.getInventory().getItem(hand).getType() != Material.AIR) {
					callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand));
				}
			}
		} else if (command != null) {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		for (; !tasks.isEmpty() || !flying.isEmpty(); tick++) {
			for (Fireball fireball : flying) {
				if (target != null) {
					EntityDamageByEntityEvent damage = new EntityDamageByEntityEvent(fireball);
					callEvent(damage);
					System.out.println(target.getName() + " takes " + damage.getDamage() + " damage");
				}
				callEvent(new ProjectileHitEvent(fireball));
			}
			flying.clear();
			tasks.removeIf(BukkitTask::tick);
		}
	}

	// It lands on the next tick.
	public Fireball launch(Player shooter) {
		Fireball fireball = new Fireball(++lastEntityId, shooter.getLocation());
		System.out.println("Tick " + tick + ": " + shooter.getName() + " launches fireball " + lastEntityId);
		flying.add(fireball);
		return fireball;
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, this));
	}

	/**
	 * Returns the server itself, which also plays the part of Bukkit's PluginManager.
	 */
	public Server getPluginManager() { return this; }

	/**
	 * The owner is ignored, unlike Bukkit, which ties each listener to its plugin; disablePlugin
	 * here clears every listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }

	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				try {
					// Handlers match by parameter type alone, with no priority order or
					// cancellation handling, unlike Bukkit.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	public void enablePlugin(JavaPlugin owner) { owner.onEnable(); }

	public void disablePlugin(JavaPlugin owner) {
		owner.onDisable();
		listeners.clear();
		tasks.clear();
	}

	/**
	 * Only prints the recipe, unlike Bukkit, which registers it for crafting.
	 */
	public void addRecipe(ShapedRecipe recipe) { System.out.println("Recipe added: " + recipe); }

	public void schedule(BukkitTask task) { tasks.add(task); }

}
