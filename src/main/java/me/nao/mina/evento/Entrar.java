/*
 * Greets operators when they join: depending on two config flags it sends a Spanish welcome, an
 * English one, both or neither. It then announces an update when the running version string
 * differs from the latest one, and may schedule the mines notice. Players without operator status
 * get nothing from this listener.
 */
package me.nao.mina.evento;

import me.nao.mina.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Entrar implements Listener {
    private Main plugin;

    public Entrar(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void alEntrar(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        FileConfiguration config = this.plugin.getConfig();
        // The two language flags are read independently, so enabling both sends the greetings back
        // to back; the placeholder is swapped for the player's name after the colour codes are
        // translated.
        if (player.isOp() && config.getBoolean("Indicaciones-mensaje")) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Hola disfruta mi plugin de Minas &a%player% &6no olvides leer las instrucciones antes de usarlo, puedes apagar este mensaje desde la &7Config").replaceAll("%player%", player.getName()));
        }
        if (player.isOp() && config.getBoolean("Indications-messagge")) {
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Hello ,enjoy my mine plugin &a%player% &6do not forget to read the instructions before using it , you can turn off this message from the &7Config").replaceAll("%player%", player.getName()));
        }
        if(player.isOp()) {
            // Any mismatch counts as an update, because the strings are compared for plain
            // equality rather than by order.
            if (!plugin.getVersion().equals(plugin.getLatestVersion())) {
                player.sendMessage(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "=============================================");
                player.sendMessage(ChatColor.GOLD + "There are a new version of " + plugin.nombre + ChatColor.YELLOW + "\nNew Version:" + ChatColor.GREEN + plugin.latestversion + ChatColor.YELLOW + "\nYour Current Version is:" + ChatColor.RED + plugin.getVersion() + ChatColor.GOLD +"\nYou can download the new version in: " + ChatColor.GREEN +"https://www.spigotmc.org/resources/landmine.86413/");
                player.sendMessage(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "=============================================");
            }
            // An operator in a world without mines gets the mines notice once, a few seconds later.
            if (!plugin.getWorlds().getStringList("World-Permissions.List").contains(player.getWorld().getName()) && plugin.agregarJugador(player)) {
                // Because of the && short-circuit, this is reached only when the world is absent
                // from the list, and agregarJugador is never called for listed worlds; its true
                // result is what starts the countdown.
                new Countdown(plugin, 3, player).ejecucion();
            }
        }

    }
}
