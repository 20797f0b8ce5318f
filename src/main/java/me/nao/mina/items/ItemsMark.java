/*
 * Defines three marker sticks that differ only in display name and lore. Each constant builds its
 * item stack once, when the enum is initialized, and getValue hands out that same instance, so a
 * change made through it shows in every later call.
 */
package me.nao.mina.items;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum ItemsMark {
    ITEM1(ChatColor.GREEN + "" + ChatColor.BOLD + "MARCADOR 1", Material.STICK, 1, ChatColor.GOLD + "[Planta Una mina , Explota al Romper un bloque]", ChatColor.GREEN + "Click Izquierdo Eliminas"),
    ITEM2(ChatColor.GOLD + "" + ChatColor.BOLD + "MARCADOR 2", Material.STICK, 1, ChatColor.GOLD + "[Planta Una mina , Explota al Clickear un bloque]", ChatColor.GREEN + "Click Izquierdo Eliminas"),
    ITEM3(ChatColor.RED + "" + ChatColor.BOLD + "MARCADOR 3", Material.STICK, 1, ChatColor.GOLD + "[Planta Una mina , Explota al Pisar un bloque]", ChatColor.GREEN + "Click Izquierdo Eliminas");
    public ItemStack item;

    private ItemsMark(String nombre, Material m, int cantidad, String ... lore) {
        ItemStack item = new ItemStack(m, cantidad);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(nombre);
        List<String> LORE = new ArrayList<>();
        for (String linea : lore) {
            // Each line is prefixed with green, so a line that already starts with gold still
            // shows gold, because the later colour code wins.
            LORE.add(ChatColor.GREEN + linea);
        }
        meta.setLore(LORE);
        // Bypassing the level limit and hiding enchantments together give the stick the enchanted
        // glint without a visible enchantment line.
        meta.addEnchant(Enchantment.LUCK, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);
        this.item = item;
    }

    public ItemStack getValue() {
        return this.item;
    }
}
