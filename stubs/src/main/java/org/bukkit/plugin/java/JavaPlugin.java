// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** The base of a plug-in that the server loads from its jar. */
public abstract class JavaPlugin implements Plugin {

	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader loader;
	private Logger logger;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** Called once by the server that loaded the plug-in, before onEnable. */
	public final void init(Server running, PluginDescriptionFile pluginYml, File folder, URLClassLoader jarLoader) {
		server = running;
		description = pluginYml;
		dataFolder = folder;
		loader = jarLoader;
		logger = Logger.getLogger(pluginYml.getName());
		for (Map.Entry<String, Map<String, Object>> command : pluginYml.getCommands().entrySet()) {
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			commands.put(command.getKey(), new PluginCommand(command.getKey(), usage == null ? "" : usage.toString()));
		}
	}

	public void onEnable() {
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return logger;
	}

	/** The command of that name from plugin.yml, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Makes a new configuration from the data folder's config.yml, with the jar's config.yml as defaults. */
	public void reloadConfig() {
		YamlConfiguration fresh = new YamlConfiguration();
		File file = new File(dataFolder, "config.yml");
		try {
			if (file.exists()) {
				fresh.load(file);
			}
			URL jarConfig = loader.findResource("config.yml");
			if (jarConfig != null) {
				YamlConfiguration defaults = new YamlConfiguration();
				try (Reader reader = new InputStreamReader(jarConfig.openStream(), StandardCharsets.UTF_8)) {
					defaults.load(reader);
				}
				fresh.setDefaults(defaults);
			}
		} catch (IOException | InvalidConfigurationException e) {
			logger.log(Level.SEVERE, "Cannot load " + file, e);
		}
		config = fresh;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Could not save config.yml", e);
		}
	}

	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists()) {
			saveResource("config.yml", false);
		}
	}

	/** Copies a file of the jar to the same path in the data folder. */
	public void saveResource(String path, boolean replace) {
		URL resource = loader.findResource(path);
		if (resource == null) {
			throw new IllegalArgumentException("The jar has no " + path);
		}
		File out = new File(dataFolder, path);
		if (out.exists() && !replace) {
			return;
		}
		out.getParentFile().mkdirs();
		try (InputStream in = resource.openStream()) {
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Could not save " + path, e);
		}
	}
}
