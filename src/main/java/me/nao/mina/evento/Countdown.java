/*
 * Counts down a per-player timer once a second on the server's main thread. When it reaches zero,
 * the repeating task cancels itself, sends an operator notice for each language enabled in the
 * config, and asks the plugin to remove the player. ejecucion starts the task and stores its id
 * for run to cancel.
 */
package me.nao.mina.evento;

import me.nao.mina.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Countdown {

    private Main plugin;
    private Player player;
    /**
     * Set from the scheduler's return value, so run can cancel its own task.
     */
    int taskID;
    int tiempo;

    public Countdown(Main plugin, int tiempo, Player player){
        this.plugin = plugin;
        this.tiempo = tiempo;
        this.player = player;

    }

    public void ejecucion(){
        BukkitScheduler sh  = Bukkit.getServer().getScheduler();
        // ticks once per second (20 server ticks)
        taskID = sh.scheduleSyncRepeatingTask(plugin, new Runnable() {

            public void run() {
                // With no initial delay the first run is immediate, so tiempo 3 sends the notice
                // on the fourth run, about three seconds later.
                if (tiempo == 0){
                    Bukkit.getScheduler().cancelTask(taskID);
                    FileConfiguration config = plugin.getConfig();
                    if(config.getBoolean("Spanish")) {
                        player.sendMessage(ChatColor.DARK_GREEN + "==================================================");
                        player.sendMessage(ChatColor.AQUA + "Si deseas Habilitar las Minas en Este Mundo Hazlo desde la Config\n" + ChatColor.DARK_PURPLE +"Este mensaje solo pueden verlo los Operadores");
                        player.sendMessage(ChatColor.DARK_GREEN + "==================================================");
                    }
                    // Checked separately from Spanish, so both notices, one, or none may be sent.
                    if(config.getBoolean("English")) {
                        player.sendMessage(ChatColor.DARK_GREEN + "==================================================");
                        player.sendMessage(ChatColor.AQUA + "If you want to enable the mines in this world do it from the Config\n" + ChatColor.DARK_PURPLE +"This message can Only be seen by Operators");
                        player.sendMessage(ChatColor.DARK_GREEN + "==================================================");
                    }

                    plugin.eliminarJugador(player);
                }else {
                    tiempo--;
                }
            }
        }, 0L, 20L);
    }

}
