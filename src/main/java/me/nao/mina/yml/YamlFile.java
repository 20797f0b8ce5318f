package me.nao.mina.yml;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A YAML file in the plugin's data folder, copied from the jar when it is not there yet.
 */
public class YamlFile extends YamlConfiguration {

	private JavaPlugin plugin;
	private File archivo;

	public YamlFile(JavaPlugin plugin, String nombre) {
		this.plugin = plugin;
		this.archivo = new File(plugin.getDataFolder(), nombre);
		if (!archivo.exists()) {
			plugin.saveResource(nombre, false);
		}
		reload();
	}

	public void save() {
		try {
			save(archivo);
		} catch (IOException e) {
			plugin.getLogger().log(Level.SEVERE, "Could not save " + archivo, e);
		}
	}

	/** Reads the file again into this same object. */
	public void reload() {
		try {
			load(archivo);
		} catch (IOException | InvalidConfigurationException e) {
			plugin.getLogger().log(Level.SEVERE, "Could not load " + archivo, e);
		}
	}
}
