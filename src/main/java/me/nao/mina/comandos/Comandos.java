/*
 * Handles the plugin's /lm command for the console and for players, replying in Spanish, English,
 * both or neither according to the Spanish and English booleans in the main config. The console
 * can only reload the main config. Players must be operators and give a subcommand, which is
 * matched case-insensitively in a fixed order. Subcommands hand out mine blocks, print fixed help
 * and material lists, edit and show the World-Permissions.List entry of the worlds file from
 * plugin.getWorlds(), reload both files, and flip the RegenBlocks flag in the main config.
 * Non-operators get no response, and an operator with no subcommand or an unknown one is pointed
 * to /lm info.
 */
package me.nao.mina.comandos;

import java.util.List;

import me.nao.mina.Main;
import me.nao.mina.items.ItemsMark;
import me.nao.mina.yml.YamlFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * The only state kept is the plugin reference; the config and the worlds file are fetched afresh
 * on each call.
 */
public class Comandos implements CommandExecutor {
	
	/**
	 * Gives access to the main config, the worlds file, the message prefix nombre and the version
	 * text.
	 */
	private Main plugin;
	public Comandos(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Returns false only for a console call with no arguments, which makes Bukkit show the
	 * command's usage text; every other path returns true.
	 */
	public boolean onCommand(CommandSender sender, Command comando, String label,String[] args) {
		// Fetched once per call, and every language check reads this object, so a branch that
		// reloads the config must fetch it again to see the new values.
		FileConfiguration config = plugin.getConfig();
		// add-world, remove-world and worlds read their lists from this object, while saving and
		// reloading go through fresh plugin.getWorlds() calls.
		YamlFile worlds = plugin.getWorlds();
			
		// For console senders only reload does anything; any other argument falls through to the
		// final return true with no reply.
		if (!(sender instanceof Player)) {
			if (args.length<=0) {
				if(config.getBoolean("Spanish")){
					Bukkit.getConsoleSender().sendMessage(plugin.nombre + "No puedes ejecutar comando desde consola ");}	
				if(config.getBoolean("English")){
					Bukkit.getConsoleSender().sendMessage(plugin.nombre + "You cannot execute commands from console ");}	
				return false;
			}
			// The console reload refreshes only the main config, not the worlds file, then reports
			// in whichever languages the reloaded config enables.
			if (args[0].equalsIgnoreCase("reload")) {
				plugin.reloadConfig();
				config = plugin.getConfig();
				if(config.getBoolean("Spanish")){
					Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.GREEN + " Se ha recargado correctamente el Plugin ");}	
				if(config.getBoolean("English")){	
					Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.GREEN + " The plugin has been correctly reload ");}
			}
		}
		else {
			Player player = (Player) sender;
			// Every subcommand below needs both an argument and operator status; each branch
			// compares args[0] ignoring case and returns when it matches, so at most one runs.
			if((args.length>0) && (player.isOp())){	
				if (args[0].equalsIgnoreCase("version")) {
					// The two language flags are independent: with both true the player gets both
					// lines, and with both false the player gets no reply.
					if(config.getBoolean("Spanish")){
						player.sendMessage(plugin.nombre + ChatColor.GREEN + " La Version del Plugin es: " + ChatColor.YELLOW + plugin.version);}	
					if(config.getBoolean("English")){	
						player.sendMessage( plugin.nombre + ChatColor.GREEN + " The version of the Plugin is: " + ChatColor.YELLOW + plugin.version);}
				return true;}

				if (args[0].equalsIgnoreCase("giveall")) {
						// Gives one of each block; addItem returns a map of the stacks that did
						// not fit, and that map is not used, so with a full inventory those blocks
						// are simply not given.
						Inventory inv = player.getInventory();
						inv.addItem(new ItemStack(Material.INFESTED_STONE));
						inv.addItem(new ItemStack(Material.INFESTED_STONE_BRICKS));
						inv.addItem(new ItemStack(Material.INFESTED_CHISELED_STONE_BRICKS));
						inv.addItem(new ItemStack(Material.INFESTED_COBBLESTONE));
						inv.addItem(new ItemStack(Material.INFESTED_CRACKED_STONE_BRICKS));
						inv.addItem(new ItemStack(Material.INFESTED_MOSSY_STONE_BRICKS));
						inv.addItem(new ItemStack(Material.BONE_BLOCK));
						inv.addItem(new ItemStack(Material.STRUCTURE_VOID));
						inv.addItem(new ItemStack(Material.TNT));
						inv.addItem(new ItemStack(Material.ZOMBIE_HEAD));
						inv.addItem(new ItemStack(Material.DRAGON_EGG));
						inv.addItem(new ItemStack(Material.OBSIDIAN));
						inv.addItem(new ItemStack(Material.COBWEB));
						if(config.getBoolean("Spanish")){
							player.sendMessage( plugin.nombre + ChatColor.GREEN + " Has recibido todas las minas existentes");}	
						if(config.getBoolean("English")){	
							player.sendMessage( plugin.nombre + ChatColor.GREEN + " You've received all the existing mines");}
				return true;
			}
				if (args[0].equalsIgnoreCase("giveall2")) {
					Inventory inv = player.getInventory();
					// ITEM1 to ITEM3 supply prebuilt stacks through getValue(), and the reply is
					// the same as for giveall.
					inv.addItem(ItemsMark.ITEM1.getValue());
					inv.addItem(ItemsMark.ITEM2.getValue());
					inv.addItem(ItemsMark.ITEM3.getValue());
					if(config.getBoolean("Spanish")){
						player.sendMessage( plugin.nombre + ChatColor.GREEN + " Has recibido todas las minas existentes");}	
					if(config.getBoolean("English")){	
						player.sendMessage( plugin.nombre + ChatColor.GREEN + " You've received all the existing mines");}
			return true;
		}
				
				// The help text is fixed and is not built from the branches that follow.
				if (args[0].equalsIgnoreCase("info")) {
					if(config.getBoolean("Spanish")){
						player.sendMessage(plugin.nombre + ChatColor.GREEN + " COMANDOS\n " + ChatColor.YELLOW + "/lm reload\n" + ChatColor.YELLOW + " /lm version\n" + ChatColor.YELLOW + " /lm worlds\n" + ChatColor.YELLOW + " /lm list\n" + ChatColor.YELLOW + " /lm giveall\n" + ChatColor.GREEN + " Revisa el " + ChatColor.GOLD + ChatColor.BOLD  + "Config.yml" + ChatColor.GREEN + " para editar las propiedades.\n");}	
					if(config.getBoolean("English")){	
						player.sendMessage(plugin.nombre + ChatColor.GREEN + " COMMANDS\n " + ChatColor.YELLOW + "/lm reload\n" + ChatColor.YELLOW + " /lm add-world\n" + ChatColor.YELLOW + " /lm remove-world\n" + ChatColor.YELLOW + " /lm version\n" + ChatColor.YELLOW + " /lm worlds\n" + ChatColor.YELLOW + " /lm list\n" + ChatColor.YELLOW + " /lm giveall\n" + ChatColor.GREEN + " Check the " + ChatColor.GOLD + ChatColor.BOLD + "Config.yml" + ChatColor.GREEN + " to edit the properties.\n");}
				return true;
			}
				
				if (args[0].equalsIgnoreCase("add-world")) {
					// With only add-world given, the player gets usage text; any arguments after
					// the name are ignored.
					if (args.length==1) {
						if(config.getBoolean("Spanish")){
							player.sendMessage(plugin.nombre + ChatColor.GREEN+ " Para añadir un mundo es /lm add-world <nombre>");}	
						if(config.getBoolean("English")){
							player.sendMessage(plugin.nombre + ChatColor.GREEN+ " To add a world is /lm add-world <name>");}
					}else{
						String name = args[1];
								// contains and remove compare with String.equals, so world names
								// are matched exactly and case-sensitively, unlike the subcommand
								// names.
								List<String> world = worlds.getStringList("World-Permissions.List");

							// A duplicate name is refused with a sound and a message but still
							// returns true; the sound plays once per enabled language, so twice
							// when both flags are on.
							if (world.contains(name)) {
								if(config.getBoolean("Spanish")){
									// Every sound call in this class uses volume 20 and pitch 1.
									player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING,20, 1);
									player.sendMessage(plugin.nombre + ChatColor.GREEN + " El Mundo " + ChatColor.YELLOW + name +  ChatColor.GREEN + " ya esta en la Lista");}
								if(config.getBoolean("English")){
									player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING,20, 1);
									player.sendMessage(plugin.nombre + ChatColor.GREEN + " The " + ChatColor.YELLOW + name +  ChatColor.GREEN + " world is already on the list");}
							}else {
								// The list is changed and saved once, whatever the language flags.
								// With both Spanish and English false the player gets no reply.
								worlds.set("World-Permissions.List", world);
								world.add(name);
								plugin.getWorlds().save();
								plugin.getWorlds().reload();
								if(config.getBoolean("Spanish")){
									player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING,20, 1);
									player.sendMessage(plugin.nombre + ChatColor.GREEN + " Se añadio el Mundo " + ChatColor.YELLOW + name +  ChatColor.GREEN + " a la Lista");
								}
								if(config.getBoolean("English")){
									player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING,20, 1);
									player.sendMessage(plugin.nombre + ChatColor.GREEN + " The " + ChatColor.YELLOW + name +  ChatColor.GREEN + " world was added to the list");					
								}
							}
						}
						return true;
					}
					
			// Works like add-world in reverse, with the same usage reply when no name is given.
			if (args[0].equalsIgnoreCase("remove-world")) {
				if (args.length==1) {
					if(config.getBoolean("Spanish")){
						player.sendMessage(plugin.nombre + ChatColor.GREEN+ " Para remover un mundo es /lm remove-world <nombre>");}	
					if(config.getBoolean("English")){
						player.sendMessage(plugin.nombre + ChatColor.GREEN+ " To remove a world is /lm remove-world <name>");}
				}else{
					String name = args[1];
							List<String> world = worlds.getStringList("World-Permissions.List");

						// Only a name already on the list is removed; List.remove(Object) drops
						// just the first match, so a name that appears twice in the file leaves
						// one copy behind.
						if (world.contains(name)) {
							worlds.set("World-Permissions.List", world);
							world.remove(name);
							plugin.getWorlds().save();
							plugin.getWorlds().reload();
							if(config.getBoolean("Spanish")){
								player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING,20, 1);
								player.sendMessage(plugin.nombre + ChatColor.GREEN + " Se elimino el Mundo " + ChatColor.YELLOW + name +  ChatColor.GREEN + " de la Lista");
							}
							if(config.getBoolean("English")){
								player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING,20, 1);
								player.sendMessage(plugin.nombre + ChatColor.GREEN + " The " + ChatColor.YELLOW + name + ChatColor.GREEN + " world was removed from the list");	
							}
						}else {
							if(config.getBoolean("Spanish")){
								// An unknown name gets the villager refusal sound instead of the
								// pling used for success.
								player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO,20, 1);
								player.sendMessage(plugin.nombre + ChatColor.RED + " El Mundo " + ChatColor.YELLOW + name + ChatColor.RED + " no existe en la Lista");}
							if(config.getBoolean("English")){
								player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO,20, 1);
								player.sendMessage(plugin.nombre + ChatColor.RED + " The " + ChatColor.YELLOW + name + ChatColor.RED + " world does not exist on the list");}
						}
					}
					return true;
				}
			
			if (args[0].equalsIgnoreCase("worlds")) {
				if(config.getBoolean("Spanish")){
					player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + ChatColor.UNDERLINE + " [Mundos donde se pueden usar Minas]");
					player.sendMessage(ChatColor.BLUE + "[" + ChatColor.GOLD + "Puedes agregar mas Mundos desde el" + ChatColor.WHITE + " Config.yml" + ChatColor.BLUE + "]");
					player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + " =============================================");
					// The list is concatenated into one string before String.join sees it, so join
					// returns it unchanged and the player sees the list's toString form, for
					// example "[world, world_nether]".
					player.sendMessage(String.join(" ", ChatColor.GREEN + "" + worlds.getStringList("World-Permissions.List")));
					player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD+ " =============================================");}	
				if(config.getBoolean("English")){		
					player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + ChatColor.UNDERLINE + " [Worlds where LandMines can be use]");
					player.sendMessage(ChatColor.RED + "[" + ChatColor.GOLD + "You can add more Worlds from the" + ChatColor.WHITE + " Config.yml" + ChatColor.RED + "]");
					player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + " =============================================");
					player.sendMessage(String.join(" ", ChatColor.GREEN + "" + worlds.getStringList("World-Permissions.List")));
					player.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD+ " =============================================");
				}
			return true;
		}
		
		// JavaPlugin.reloadConfig() replaces the plugin's configuration with a new object, so
		// config is fetched again and the language checks below read the reloaded values.
		if (args[0].equalsIgnoreCase("reload")) {
			plugin.reloadConfig();
			config = plugin.getConfig();
			// Unlike the console path, a player reload also reloads the worlds file.
			plugin.getWorlds().reload();
			if(player.isOp() && config.getBoolean("English") == false && config.getBoolean("Spanish") == false){ //Siempre saldra en ingles en caso de Spanish y English esten en false
				player.sendMessage(plugin.nombre + ChatColor.GREEN + " The plugin has been correctly reload ");}			
			if(config.getBoolean("Spanish")){
				player.sendMessage(plugin.nombre + ChatColor.GREEN + " Se ha recargado correctamente el Plugin ");}	
			if(config.getBoolean("English")){	
				player.sendMessage(plugin.nombre + ChatColor.GREEN + " The plugin has been correctly reload ");}
			return true;
		}

		if (args[0].equalsIgnoreCase("startregen")) {			
			// This reply is always in Spanish, whatever the language flags are.
			player.sendMessage(plugin.nombre + ChatColor.GREEN + " Continua la Regeneracion ");
			
				// The flag is written and saved only when it is off; reloadConfig then puts a new
				// config object in place, which the local config variable no longer refers to,
				// though nothing after this reads it.
				if(config.getBoolean("RegenBlocks") == false) {
					config.set("RegenBlocks", true);
					plugin.saveConfig();
					plugin.reloadConfig();
				}
			
			return true;
		}
		
		if (args[0].equalsIgnoreCase("stopregen")) {			
			// Also sent only in Spanish. The flag is set and saved without a reload, so
			// plugin.getConfig() keeps returning the same object, now with RegenBlocks false.
			player.sendMessage(plugin.nombre + ChatColor.GREEN + " Se detuvo la regeneracion");
			config.set("RegenBlocks", false);
			plugin.saveConfig();
			return true;
		}
		
		if (args[0].equalsIgnoreCase("list")) {
			// The material names are typed out as fixed text, not taken from the Material enum or
			// from the items that giveall hands out.
			if(config.getBoolean("Spanish")){
				player.sendMessage(ChatColor.RED + "La Lista Materiales que actuan como mina son:\n" + ChatColor.AQUA + "-INFESTED_STONE\n" + ChatColor.AQUA + "-INFESTED_COBBLESTONE\n"+ ChatColor.AQUA + "-INFESTED_STONE_BRICKS\n" + ChatColor.AQUA + "-INFESTED_MOSSY_STONE_BRICKS\n" +
						ChatColor.AQUA + "-INFESTED_CHISELED_STONE_BRICKS\n" +	ChatColor.AQUA + "-INFESTED_CRACKED_STONE_BRICKS\n" + ChatColor.AQUA + "-COARSE_DIRT\n" + ChatColor.AQUA + "-STRUCTURE_VOID\n" + ChatColor.AQUA + "-DRAGON_EGG\n" +
						 ChatColor.AQUA + "-BEACON + REDSTONE_BLOCK\n" + ChatColor.AQUA + "-BONE_BLOCK\n" + ChatColor.AQUA + "-OBSIDIAN + COBWEB\n");}	
			if(config.getBoolean("English")){	
				player.sendMessage(ChatColor.RED + "The List of materials that act as mines are:\n" + ChatColor.AQUA + "-INFESTED_STONE\n" + ChatColor.AQUA + "-INFESTED_COBBLESTONE\n"+ ChatColor.AQUA + "-INFESTED_STONE_BRICKS\n" + ChatColor.AQUA + "-INFESTED_MOSSY_STONE_BRICKS\n" +
			ChatColor.AQUA + "-INFESTED_CHISELED_STONE_BRICKS\n" +	ChatColor.AQUA + "-INFESTED_CRACKED_STONE_BRICKS\n" + ChatColor.AQUA + "-COARSE_DIRT\n" + ChatColor.AQUA + "-STRUCTURE_VOID\n" + ChatColor.AQUA + "-DRAGON_EGG\n"  +
			 ChatColor.AQUA + "-BEACON + REDSTONE_BLOCK\n" + ChatColor.AQUA + "-BONE_BLOCK\n" + ChatColor.AQUA + "-OBSIDIAN + COBWEB\n");}
		return true;}
		}
		


		// Reached by operators who gave no argument or an unmatched one, and by every
		// non-operator; the isOp test keeps non-operators from getting any reply.
		if(config.getBoolean("Spanish") && (player.isOp())){		
		player.sendMessage(plugin.nombre + ChatColor.GREEN + " escribe " + ChatColor.YELLOW + "/lm info");}	
		if(config.getBoolean("English") && (player.isOp())){	
		player.sendMessage( plugin.nombre + ChatColor.GREEN + " write " + ChatColor.YELLOW + "/lm info");}
		}
		// Returning true here means Bukkit never shows the usage text to a player, even when
		// nothing was sent.
		return true;
		}
}
