// Stand-in of Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public record Description(String getName, String getVersion) {
	}

	public record Config(Map<String, Object> values) {

		/**
		 * Missing keys give 0, whereas Bukkit would fall back to the defaults from the jar's
		 * config.yml.
		 */
		public int getInt(String path) { return (int) values.getOrDefault(path, 0); }

		public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

	}

	private Server server;
	private Description description;
	private File configFile;
	private Config config;
	private final Map<String, Command> commands = new HashMap<>();
	private final Logger logger = new Logger(null, null) {
		@Override
		public void info(String message) { System.out.println("[" + description.getName() + "] " + message); }
	};

	@SuppressWarnings("unchecked")
	public void init(Server server, Map<String, Object> yml, File pluginsFolder) {
		this.server = server;
		description = new Description((String) yml.get("name"), (String) yml.get("version"));
		configFile = new File(pluginsFolder, description.getName() + "/config.yml");
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Logger getLogger() { return logger; }

	public Server getServer() { return server; }

	public Server getPluginLoader() { return server; }

	public Description getDescription() { return description; }

	public Command getCommand(String name) { return commands.get(name); }

	/**
	 * Null until reloadConfig runs, unlike Bukkit, which loads the file on the first call.
	 */
	public Config getConfig() { return config; }

	public void saveDefaultConfig() {
		try {
			configFile.getParentFile().mkdirs();
			if (!configFile.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		try {
			config = new Config(new Yaml().load(Files.readString(configFile.toPath())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
