package me.nao.mina;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import me.nao.mina.comandos.Comandos;
import me.nao.mina.evento.Entrar;
import me.nao.mina.evento.MarkEvent;
import me.nao.mina.yml.YamlFile;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: registers the listeners and the /lm command, and keeps worlds.yml, the
 * versions and the operators awaiting the mines notice.
 */
public class Main extends JavaPlugin {

	public String nombre = ChatColor.DARK_RED + "[" + ChatColor.GOLD + "Mina" + ChatColor.DARK_RED + "]";
	public String version;
	public String latestversion;
	private YamlFile worlds;
	private List<Player> jugadores = new ArrayList<>();

	@Override
	public void onEnable() {
		saveDefaultConfig();
		worlds = new YamlFile(this, "worlds.yml");
		version = getDescription().getVersion();
		latestversion = version;
		buscarVersion();
		getServer().getPluginManager().registerEvents(new Codigo(this), this);
		getServer().getPluginManager().registerEvents(new Entrar(this), this);
		getServer().getPluginManager().registerEvents(new MarkEvent(this), this);
		getCommand("lm").setExecutor(new Comandos(this));
	}

	// The latest version is the first line that Update-URL answers. On any failure it stays the
	// current version, so no update notice is shown.
	private void buscarVersion() {
		try {
			HttpURLConnection conexion = (HttpURLConnection) new URL(getConfig().getString("Update-URL")).openConnection();
			conexion.setConnectTimeout(2000);
			conexion.setReadTimeout(2000);
			try (BufferedReader lector = new BufferedReader(new InputStreamReader(conexion.getInputStream(), StandardCharsets.UTF_8))) {
				latestversion = lector.readLine().trim();
			}
		} catch (Exception e) {
			getLogger().warning("Could not check for updates: " + e);
		}
	}

	public String getVersion() {
		return version;
	}

	public String getLatestVersion() {
		return latestversion;
	}

	public YamlFile getWorlds() {
		return worlds;
	}

	/** Adds an operator to the players awaiting the mines notice; false when he is already waiting. */
	public boolean agregarJugador(Player player) {
		return !jugadores.contains(player) && jugadores.add(player);
	}

	public void eliminarJugador(Player player) {
		jugadores.remove(player);
	}
}
