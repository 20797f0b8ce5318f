// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {

	BukkitScheduler getScheduler();

	PluginManager getPluginManager();

	ConsoleCommandSender getConsoleSender();

	int broadcastMessage(String message);
}
