// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.scheduler.BukkitScheduler;

/** Static access to the running server. */
public final class Bukkit {

	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server running) {
		server = running;
	}

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	/** Sends the message to every player and the console; returns how many players got it. */
	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}
}
