/*
 * Lets a player holding the first marker stick record a block. A right-click on a block looks up
 * to 10 blocks along the line of sight; if that block is not air, its world, coordinates and the
 * player's name are written into the worlds file, which is then saved.
 */
package me.nao.mina.evento;

import me.nao.mina.Main;
import me.nao.mina.items.ItemsMark;
import me.nao.mina.yml.YamlFile;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class MarkEvent implements Listener {
    private Main plugin;

    public MarkEvent(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void lm(PlayerInteractEvent e) {
        YamlFile worlds = this.plugin.getWorlds();
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {

            // Only the item meta is compared, so stack size does not matter, and the other two
            // markers never match because their names differ.
            if (e.getItem() != null && e.getItem().getItemMeta().equals(ItemsMark.ITEM1.getValue().getItemMeta())) {
                Player player = e.getPlayer();
                Block block = player.getTargetBlock(null, 10);
                if (block.getType() != Material.AIR || block.isLiquid()) {
                    // A single key is overwritten on each mark, holding text such as "world: X=10
                    // Y=64 Z=-3 Nombre=" followed by the player's name.
                    worlds.set("Bloques.loc", block.getWorld().getName() + ": X=" + block.getX() + " Y=" + block.getY() + " Z=" + block.getZ() + " Nombre=" + player.getName());
                    this.plugin.getWorlds().save();
                    player.sendMessage(ChatColor.GREEN + "Has marcado ese bloque exitosamente.");
                }
            }
        }
    }
}
