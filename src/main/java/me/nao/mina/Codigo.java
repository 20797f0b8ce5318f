/*
 * Turns chosen block types into landmines. Whenever a player enters a new block in a world on the
 * allow list, the single listener method reads four nearby blocks: head height, feet, one below
 * and two below. It compares them with one trigger material per mine type, and each type is
 * checked only when its Config toggle reads "true". All checks run in a fixed order on the same
 * Block handles, so a mine that clears or rewrites a block changes what later checks see. A
 * triggered mine may explode, reshape nearby blocks, spawn mobs or TNT minecarts, or apply potion
 * effects sized by config, and it can broadcast a message in Spanish, English or both.
 */
package me.nao.mina;

import java.util.List;

import me.nao.mina.yml.YamlFile;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A Bukkit listener whose only state is the plugin reference, so every decision is made again from
 * the config and the live world on each event.
 */
public class Codigo implements Listener {

	/**
	 * Supplies both configurations: getConfig for mine toggles, properties and language flags, and
	 * getWorlds for the list of worlds where mines are active.
	 */
	private Main plugin;

	public Codigo(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Runs the whole pipeline for one move. It filters out moves that stay inside a block,
	 * resolves the nearby blocks once, filters by world, then evaluates each mine in turn. The
	 * mines are separate if statements rather than an else chain, so one move can set off several
	 * when their triggers coexist. For example, an obsidian floor with cobweb at both feet and
	 * head height applies the barbed-wire effects twice.
	 */
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {

		Player player = e.getPlayer();
		Location f = e.getFrom();
		Location t = e.getTo();
		FileConfiguration config = plugin.getConfig();
		YamlFile worlds = plugin.getWorlds();

		// Each toggle path is read with getString and matched against the exact text "true". A
		// YAML boolean true reads back as that text, and any other value skips the mine. The
		// returned string is dereferenced directly, so every toggle key has to be present in the
		// config.
		String pathTnt = "Config.landmine-tnt";
		final String pathExplosive1 = "Config.landmine-explosive1";
		final String pathExplosive2 = "Config.landmine-explosive2";
		final String pathExplosive3 = "Config.landmine-explosive3";
		final String pathWater = "Config.landmine-water";
		final String pathLava = "Config.landmine-lava";
		final String pathJump = "Config.landmine-jump";
		final String pathInmovilization = "Config.landmine-inmovilization";
		final String pathAir = "Config.landmine-air";
		final String pathEndPortal = "Config.landmine-end-portal";
		final String pathZombie = "Config.landmine-zombie";
		final String pathVoid = "Config.landmine-void";
		final String pathBombardment = "Config.landmine-bombardment";
		final String pathBarbedWire = "Config.barbed-wire";

		// Fire and break flags for the explosive mines, read the same way as the toggles. They are
		// passed as the setFire and breakBlocks arguments of createExplosion, so each explosive
		// type can be set to scorch or to leave terrain intact independently.
		final String pathExplosive1CanBreak = "Properties-of-mines.landmine-explosive1-can-break";
		final String pathExplosive1CanFire = "Properties-of-mines.landmine-explosive1-can-fire";
		final String pathExplosive2CanBreak = "Properties-of-mines.landmine-explosive2-can-break";
		final String pathExplosive2CanFire = "Properties-of-mines.landmine-explosive2-can-fire";
		final String pathExplosive3CanBreak = "Properties-of-mines.landmine-explosive3-can-break";
		final String pathExplosive3CanFire = "Properties-of-mines.landmine-explosive3-can-fire";
		String pathClasicCanFire = "Properties-of-mines.landmine-clasic-can-fire";
		String pathClasicCanBreak = "Properties-of-mines.landmine-clasic-can-break";
		String pathAirCanFire = "Properties-of-mines.landmine-air-can-fire";
		String pathAirCanBreak = "Properties-of-mines.landmine-air-can-break";

		// Only react when the player moved into a different block
		if (!(f.getBlockX() == t.getBlockX() && f.getBlockY() == t.getBlockY()
				&& f.getBlockZ() == t.getBlockZ())) {

			// The destination block, which is the block the player's feet now occupy. All other
			// positions are offsets from it.
			Block b = player.getWorld().getBlockAt(t);

			// The block the player is standing on
			Block r = b.getRelative(0, -1, 0);
			// Variable 2 blocks below the player
			Block w = b.getRelative(0, -2, 0);
			// An offset of zero gives the same position as b, the feet block. The air mine and the
			// lower barbed-wire check read it.
			Block q = b.getRelative(0, 0, 0);
			// The block at head height, one above the feet. Only the second barbed-wire check uses
			// it.
			Block p = b.getRelative(0, 1, 0);
			// Lista de Mundos PErmitidos
			List<String> mundos = worlds.getStringList("World-Permissions.List");
			// The world name is matched against the list by exact string equality, so a spelling
			// or case difference keeps a world inactive.
			String mundo = player.getWorld().getName();

			// Players in a world missing from the list get nothing at all, neither mines nor the
			// language warning below.
			if (mundos.contains(mundo)) {

				// The warning is triggered only by an op's move, but broadcastMessage sends it to
				// every online player. It repeats on every block an op enters while both flags
				// stay false. In that state no mine announcement is ever sent either, because each
				// one is gated on a language flag.
				if (player.isOp()) {

					if (!(config.getBoolean("English"))
							&& !(config.getBoolean("Spanish"))) {

						Bukkit.broadcastMessage(ChatColor.DARK_RED
								+ ""
								+ ChatColor.BOLD
								+ "STOP!!!"
								+ ChatColor.RED
								+ " You can't have both languages "
								+ ChatColor.GOLD
								+ "false"
								+ ChatColor.RED
								+ " please set one to "
								+ ChatColor.GREEN
								+ "true");

						Bukkit.broadcastMessage(ChatColor.DARK_RED
								+ ""
								+ ChatColor.BOLD
								+ "ALTO!!!"
								+ ChatColor.RED
								+ " No puedes tener en "
								+ ChatColor.GOLD
								+ "false"
								+ ChatColor.RED
								+ " a ambos idiomas, porfavor pon uno en"
								+ ChatColor.GREEN + " true");

					}

				}

				// Code for a TNT mine two blocks below the player
				if (config.getString(pathTnt).equals("true")) {

					if (w.getType().equals(Material.TNT)) {

						Location loc = player.getLocation();
						// The blast is centred on the player's exact position rather than on the
						// TNT block, with power 5.
						player.getWorld().createExplosion(
						// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),

								// float power, boolean set fire, boolean break
								// blocks
								5,
								(config.getString(pathClasicCanFire).equals("true")),
								(config.getString(pathClasicCanBreak).equals("true")));

						// Announcements require Global-Message. The two language checks are
						// independent ifs, so enabling both languages sends both lines.
						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + ""
										+ ChatColor.BOLD + "[" + ChatColor.GOLD
										+ "" + ChatColor.BOLD + ""
										+ player.getName() + ChatColor.GREEN
										+ "" + ChatColor.BOLD + "]"
										+ ChatColor.AQUA
										+ " Piso una mina Explosiva"
										+ ChatColor.YELLOW + "" + ChatColor.BOLD
										+ " CLASICA");
							}

							if (config.getBoolean("English") == true) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + ""
										+ ChatColor.BOLD + "[" + ChatColor.GOLD
										+ "" + ChatColor.BOLD + ""
										+ player.getName() + ChatColor.GREEN
										+ "" + ChatColor.BOLD + "]"
										+ ChatColor.AQUA
										+ " stepped on an explosive mine"
										+ ChatColor.YELLOW + "" + ChatColor.BOLD
										+ " CLASIC");

							}

						}

						// Removing the trigger afterwards makes the mine one-shot. When block
						// breaking is enabled the explosion may already have destroyed it, and
						// setting AIR again does no harm. The zombie check below reads the same
						// block w, and it now sees AIR.
						w.setType(Material.AIR);

					}

				}

				// Code for an zombies spawner
				if (config.getString(pathZombie).equals("true")) {

					// The horde trigger is a zombie head two blocks below the feet.
					if (w.getType().equals(Material.ZOMBIE_HEAD)) {

						// The loop bound is re-read from config on every pass, and each pass
						// spawns six mobs. An amount of 3 gives 18 entities. With 0 or a missing
						// key the body never runs, yet the message is still sent and the head is
						// still cleared.
						for (int i = 0; i < plugin.getConfig().getInt(
								"Properties-of-landmine-zombie.amount-of-zombies"); i++) {

							// spawnEntity returns the generic Entity type. The cast is sound
							// because the EntityType requested is HUSK.
							Husk husk= (Husk) player.getWorld()
									.spawnEntity(player.getLocation(), EntityType.HUSK);

							husk.setCustomName(ChatColor.GOLD + "Zombi of Horde");

							// deluxe potion effects
							PotionEffect rapido4 = new PotionEffect(
									PotionEffectType.SPEED, 99999, 5, true, true,
									true);
							// Every horde effect lasts 99999 ticks, about 83 minutes at 20 ticks
							// per second. Amplifiers count from zero, so speed amplifier 5 is
							// level VI, while jump and strength at 1 are level II and resistance
							// at 3 is level IV. The three trailing flags are ambient, particles
							// and icon.
							husk.addPotionEffect(rapido4);

							PotionEffect salto3= new PotionEffect(
									PotionEffectType.JUMP, 99999, 1, true,
									true, true);
							husk.addPotionEffect(salto3);

							// Resistance and damage
							PotionEffect resistencia3 = new PotionEffect(
									PotionEffectType.DAMAGE_RESISTANCE, 99999, 3, true,
									true, true);

							PotionEffect daño3 = new PotionEffect(
									PotionEffectType.INCREASE_DAMAGE, 99999, 1, true,
									true, true);
							husk.addPotionEffect(daño3);

							// Strength and resistance are added in the opposite order to their
							// creation. The order has no effect on the result.
							husk.addPotionEffect(resistencia3);

							// The second husk gets the same four effects and is then made a baby.
							Husk husk2= (Husk) player.getWorld()
									.spawnEntity(player.getLocation(), EntityType.HUSK);

							husk2.setCustomName(ChatColor.GOLD + "Zombi of Horde");

							// deluxe potion effects
							PotionEffect rapido5 = new PotionEffect(
									PotionEffectType.SPEED, 99999, 5, true, true,
									true);
							husk2.addPotionEffect(rapido5);

							PotionEffect salto4= new PotionEffect(
									PotionEffectType.JUMP, 99999, 1, true,
									true, true);
							husk2.addPotionEffect(salto4);

							// Resistance and damage
							PotionEffect resistencia4 = new PotionEffect(
									PotionEffectType.DAMAGE_RESISTANCE, 99999, 3, true,
									true, true);

							PotionEffect daño4 = new PotionEffect(
									PotionEffectType.INCREASE_DAMAGE, 99999, 1, true,
									true, true);
							husk2.addPotionEffect(daño4);

							husk2.addPotionEffect(resistencia4);
							husk2.setBaby(true);
							// deluxe potion effects
							Zombie zombi1 = (Zombie) player.getWorld()
									.spawnEntity(player.getLocation(), EntityType.ZOMBIE);
							// Both plain zombies are explicitly set to adults with setBaby(false).
							zombi1.setBaby(false);
							PotionEffect rapido1 = new PotionEffect(
									PotionEffectType.SPEED, 99999, 5, true, true,
									true);
							zombi1.addPotionEffect(rapido1);

							PotionEffect salto1 = new PotionEffect(
									PotionEffectType.JUMP, 99999, 1, true,
									true, true);
							zombi1.addPotionEffect(salto1);

							// Resistance and damage
							PotionEffect resistencia1 = new PotionEffect(
									PotionEffectType.DAMAGE_RESISTANCE, 99999, 3, true,
									true, true);

							PotionEffect daño2 = new PotionEffect(
									PotionEffectType.INCREASE_DAMAGE, 99999, 1, true,
									true, true);
							zombi1.addPotionEffect(daño2);

							zombi1.addPotionEffect(resistencia1);
							zombi1.setCustomName(ChatColor.GOLD + "Zombi of Horde");

							
							Zombie zombi= (Zombie) player.getWorld()
									.spawnEntity(player.getLocation(), EntityType.ZOMBIE);
							zombi.setBaby(false);
							// deluxe potion effects
							PotionEffect rapido = new PotionEffect(
									PotionEffectType.SPEED, 99999, 5, true, true,
									true);
							zombi.addPotionEffect(rapido);

							PotionEffect salto = new PotionEffect(
									PotionEffectType.JUMP, 99999, 5, true, true,
									true);
							// This zombie's jump amplifier is 5, level VI, where the other three
							// zombie-type mobs use 1. Its strength and resistance match theirs.
							zombi.addPotionEffect(salto);

							// Resistance and damage
							PotionEffect daño = new PotionEffect(
									PotionEffectType.INCREASE_DAMAGE, 99999, 1, true,
									true, true);
							zombi.addPotionEffect(daño);

							PotionEffect resistencia = new PotionEffect(
									PotionEffectType.DAMAGE_RESISTANCE, 99999, 3, true,
									true, true);
							zombi.addPotionEffect(resistencia);
							zombi.setCustomName(ChatColor.GOLD + "Zombi of Horde");

							
							// The creeper gets level VI speed and invisibility, but no jump,
							// strength or resistance.
							Creeper creeper= (Creeper) player.getWorld()
									.spawnEntity(player.getLocation(), EntityType.CREEPER);
							
							// deluxe potion effects
							PotionEffect rapido2 = new PotionEffect(
									PotionEffectType.SPEED, 99999, 5, true, true,
									true);
							PotionEffect invisible = new PotionEffect(
									PotionEffectType.INVISIBILITY, 99999, 5, true, true,
									true);
							creeper.addPotionEffect(rapido2);

							
							creeper.addPotionEffect(invisible);

							// Its blast radius is set to 20, far above a normal creeper's.
							creeper.setExplosionRadius(20);
							creeper.setCustomName(ChatColor.GOLD + "Creeper of Horde");

							
							// The blaze receives only a custom name and no potion effects.
							Blaze blaze= (Blaze) player.getWorld()
									.spawnEntity(player.getLocation(), EntityType.BLAZE);
							
							blaze.setCustomName(ChatColor.GOLD + "Blaze of Horde");

							// The blaze and the creeper are added as passengers of this zombie,
							// and the creeper is then added as a passenger of the blaze as well.
							// Only this zombie carries riders; the other three zombie-type mobs
							// stay unmounted.
							zombi.addPassenger(blaze);
							zombi.addPassenger(creeper);
							blaze.addPassenger(creeper);

						}

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + ""
										+ ChatColor.BOLD + "[" + ChatColor.GOLD
										+ "" + ChatColor.BOLD + ""
										+ player.getName() + ChatColor.GREEN
										+ "" + ChatColor.BOLD + "]"
										+ ChatColor.AQUA
										+ " Invoco una" + ChatColor.DARK_RED + "" + ChatColor.BOLD
										+ " HORDA DE ZOMBIS!!!");
							}

							if (config.getBoolean("English") == true) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + ""
										+ ChatColor.BOLD + "[" + ChatColor.GOLD
										+ "" + ChatColor.BOLD + ""
										+ player.getName() + ChatColor.GREEN
										+ "" + ChatColor.BOLD + "]"
										+ ChatColor.AQUA
										+ " summoned a" + ChatColor.DARK_RED + "" + ChatColor.BOLD
										+ " ZOMBIE HORDE!!!");

							}

						}

						
						// Clearing the head makes the horde one-shot, but only after the full loop
						// and the announcement have run.
						w.setType(Material.AIR);

					}

				}

				// Code for a water Gully
				if (config.getString(pathWater).equals("true")) {

					// The water mine is triggered by the block underfoot. Every mine from here
					// down except the end-portal one also reads r or q. Because the Block handle
					// sees live world state, a mine that rewrote r earlier in the method decides
					// whether the later checks match.
					if (r.getType().equals(Material.INFESTED_CRACKED_STONE_BRICKS)) {

						// mine loop
						for (int x = (-2); x < (3); x++) {
							for (int y = (-2); y < (3); y++) {
								for (int z = (-2); z < (3); z++) {

									// The loops cover a 5x5x5 cube centred on the trigger, 125
									// blocks. The cube runs from two below to two above the
									// trigger, and its top layer is the player's head height.
									Block a = r.getRelative(x, y, z);
									// Any coordinate equal to ±2 puts the block in the outer
									// shell, which becomes glass. That is 125 minus the inner 27,
									// so 98 blocks.
									if (y != 2 && x != 2 && z != 2 && y != -2 && x != -2 && z != -2) {

										// Inside the 3x3x3 core, this test passes only when x, y
										// and z are all 0, which is the trigger block itself. The
										// other 26 core blocks fall to the water branch.
										if (y != 1 && x != 1 && z != 1 && y != -1 && x != -1 && z != -1) {

											// The test always holds here, because the only block
											// reaching it has x equal to 0. The trigger block is
											// therefore cleared to air.
											if (y == -1 || x == 0 || z == 0 || y == 0 || x == 0 || z == 0) {

												a.setType(Material.AIR);

											}

										} else {

											// The 26 blocks around the centre become water,
											// including the player's feet block, which is one
											// above the trigger.
											a.setType(Material.WATER);

										}

									} else {

										a.setType(Material.GLASS);

									}

								}

							}

						}

						// Mining fatigue, slowness and blindness all share one duration and one
						// amplifier from the water properties, in ticks and zero-based levels. A
						// duration of 200 gives 10 seconds.
						PotionEffect nopica = new PotionEffect(
								PotionEffectType.SLOW_DIGGING, plugin.getConfig().getInt(
										"Properties-of-landmine-water.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-water.amplifier"), true, true, true);
						player.addPotionEffect(nopica);

						PotionEffect lento = new PotionEffect(PotionEffectType.SLOW,
								plugin.getConfig().getInt("Properties-of-landmine-water.duration"),
								plugin.getConfig().getInt("Properties-of-landmine-water.amplifier"), true, true, true);
						player.addPotionEffect(lento);

						PotionEffect ciego = new PotionEffect(
								PotionEffectType.BLINDNESS, plugin.getConfig().getInt(
										"Properties-of-landmine-water.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-water.amplifier"), true, true, true);
						player.addPotionEffect(ciego);

						Location loc = player.getLocation();
						// A power-0 explosion at the player. Its radius is zero, so the
						// block-break flag set to true has no area to act on.
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								0, false, true);

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina de" + ChatColor.BLUE + ChatColor.BOLD
										+ " AGUA");
							}

							if (config.getBoolean("English") == true) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Floor a" + ChatColor.BLUE + ChatColor.BOLD + " WATER"
										+ ChatColor.AQUA + " mine");

							}

						}

					}

				}

				// Code for a block Explosion
				if (config.getString(pathExplosive1).equals("true")) {

					// This explosive mine is triggered by infested stone underfoot. It blasts with
					// power 5 and takes its fire and break flags from its own property keys.
					if (r.getType().equals(Material.INFESTED_STONE)) {

						Location loc = player.getLocation();
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								5, (config.getString(pathExplosive1CanFire).equals("true")),
								(config.getString(pathExplosive1CanBreak).equals("true")));

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina Explosiva.");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " stepped on an Explosive mine.");

							}

						}

						// Clearing the trigger after the blast makes the mine one-shot even when
						// breaking is disabled.
						r.setType(Material.AIR);

					}

				}
				
				
				//air explosion
				if (config.getString(pathAir).equals("true")) {

					// Unlike the floor mines, this one checks the feet block q. It fires when the
					// player walks into the structure-void block itself.
					if (q.getType().equals(Material.STRUCTURE_VOID)) {

						Location loc = player.getLocation();
						// Power 10 is double the other explosive mines' 5. Fire and break are
						// controlled by the air-mine property keys.
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								10, (config.getString(pathAirCanFire).equals("true")),
								(config.getString(pathAirCanBreak).equals("true")));

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina de " + ChatColor.RED + ChatColor.BOLD
										+ "AIRE");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Floor a " + ChatColor.RED + ChatColor.BOLD +"AIR" + ChatColor.AQUA + " mine ");

							}

						}

						// Removes the structure void so that re-entering the block does not
						// detonate again.
						q.setType(Material.AIR);

					}

				}
				
				
				// Code for an explosion block 2
				if (config.getString(pathExplosive2).equals("true")) {


					// Same flow as the first explosive mine, with infested cobblestone as the
					// trigger and its own fire and break keys.
					if (r.getType().equals(Material.INFESTED_COBBLESTONE)) {

						Location loc = player.getLocation();
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								5, (config.getString(pathExplosive2CanFire).equals("true")),
								(config.getString(pathExplosive2CanBreak).equals("true")));

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina Explosiva.");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " stepped on an Explosive mine.");

							}

						}

						r.setType(Material.AIR);

					}

				}
				// code for explosion block 3
				if (config.getString(pathExplosive3).equals("true")) {

					// Same flow again, with infested stone bricks as the trigger and the third set
					// of fire and break keys.
					if (r.getType().equals(Material.INFESTED_STONE_BRICKS)) {

						Location loc = player.getLocation();
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								5, (config.getString(pathExplosive3CanFire).equals("true")),
								(config.getString(pathExplosive3CanBreak).equals("true")));

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina Explosiva.");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " stepped on an Explosive mine.");

							}

						}

						r.setType(Material.AIR);

					}

				}

				
				// Code for a lava explosion
				if (config.getString(pathLava).equals("true")) {

					// The lava mine is triggered by infested mossy stone bricks underfoot.
					if (r.getType().equals(Material.INFESTED_MOSSY_STONE_BRICKS)) {

						// Covers a 5x5 area two layers deep, the trigger layer and the one below,
						// 50 blocks in all.
						for (int x = (-2); x < (3); x++) {
							for (int y = (-1); y < (1); y++) {
								for (int z = (-2); z < (3); z++) {

									Block a = r.getRelative(x, y, z);

									// The outer branch catches the ring at ±2 and the whole lower
									// layer. The inner branch is reached only with y equal to 0,
									// which makes its own test true. Every one of the 50 blocks
									// becomes lava, including the trigger block the player stands
									// on.
									if (x != 2 && z != 2 && y != -1 && x != -2 && z != -2) {

										if (y == -1 || x == 0 || z == 0 || y == 0
												|| x == 0 || z == 0) {

											a.setType(Material.LAVA);

										}

									} else {

										a.setType(Material.LAVA);

									}

								}

							}

						}

						Location loc = player.getLocation();
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								0, false, true);

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina de " + ChatColor.RED + ChatColor.BOLD
										+ "LAVA");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Floor a " + ChatColor.RED + ChatColor.BOLD
										+ "LAVA" + ChatColor.AQUA + " mine ");

							}

						}

						// Mining fatigue and slowness take their duration and amplifier from the
						// lava properties and are applied after the lava is placed.
						PotionEffect nopica = new PotionEffect(
								PotionEffectType.SLOW_DIGGING, plugin.getConfig().getInt(
										"Properties-of-landmine-lava.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-lava.amplifier"), true, true, true);
						player.addPotionEffect(nopica);

						PotionEffect lento = new PotionEffect(
								PotionEffectType.SLOW, plugin.getConfig().getInt(
										"Properties-of-landmine-lava.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-lava.amplifier"), true, true, true);
						player.addPotionEffect(lento);

						// Stripping fire resistance means an existing effect cannot protect the
						// player from the lava just placed around them.
						player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);

					}

				}

				// Code for a void mine: clears a shaft below the player
				if (config.getString(pathVoid).equals("true")) {

					// The void mine is triggered by a bone block underfoot.
					if (r.getType().equals(Material.BONE_BLOCK)) {

						// Covers a 5x5 column from the trigger layer down through 25 layers below
						// it, 26 layers in all.
						for (int x = (-2); x < (3); x++) {
							for (int y = (-25); y < (1); y++) {
								for (int z = (-2); z < (3); z++) {

									Block a = r.getRelative(x, y, z);

									// The y != 1 tests always hold because y never exceeds 0.
									// Every branch sets air, so all 5 x 5 x 26 = 650 blocks are
									// cleared, the trigger included.
									if (x != 2 && z != 2 && y != 1 && x != -2 && z != -2) {

										if (x != 1 && z != 1 && y != 1 && x != -1 && z != -1) {

											if (x == 0 || z == 0 || y == 1 || x == 0
													|| z == 0) {

												a.setType(Material.AIR);

											}

										} else {

											a.setType(Material.AIR);

										}

									} else {

										a.setType(Material.AIR);

									}

								}

							}

						}

						Location loc = player.getLocation();
						// The zero-power explosion runs only after the column has been emptied.
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								0, false, true);

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina de " + ChatColor.WHITE + ChatColor.BOLD
										+ "VACIO");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Floor a " + ChatColor.WHITE + ChatColor.BOLD
										+ "VOID" + ChatColor.AQUA + " mine ");

							}

						}

						// Slowing effects from the void properties are applied after the
						// announcement.
						PotionEffect nopica = new PotionEffect(
								PotionEffectType.SLOW_DIGGING, plugin.getConfig().getInt(
										"Properties-of-landmine-void.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-void.amplifier"), true, true, true);
						player.addPotionEffect(nopica);

						PotionEffect lento = new PotionEffect(
								PotionEffectType.SLOW, plugin.getConfig().getInt(
										"Properties-of-landmine-void.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-void.amplifier"), true, true, true);
						player.addPotionEffect(lento);

					}

				}

				//code for a barbed wire
				if (config.getString(pathBarbedWire).equals("true")) {

					// The barbed-wire trap needs obsidian underfoot plus cobweb at feet height.
					// Nothing is removed, so the trap fires again each time a player enters such a
					// block.
					if (r.getType().equals(Material.OBSIDIAN) && q.getType().equals(Material.COBWEB)) {

							PotionEffect lento = new PotionEffect(PotionEffectType.SLOW, plugin.getConfig().getInt(
									"Properties-of-barbed-wire.duration"), plugin.getConfig().getInt(
									"Properties-of-barbed-wire.amplifier"), true, true, true);
							player.addPotionEffect(lento);
							
							// Wither uses the same duration and amplifier as the slowness, both
							// from the barbed-wire properties.
							PotionEffect dead = new PotionEffect(PotionEffectType.WITHER, plugin.getConfig().getInt(
									"Properties-of-barbed-wire.duration"), plugin.getConfig().getInt(
									"Properties-of-barbed-wire.amplifier"), true, true, true);
							player.addPotionEffect(dead);

					}
					
					// The second check is for cobweb at head height on the same obsidian floor.
					// When cobweb fills both positions, both blocks run and the same effects are
					// added twice.
					if (r.getType().equals(Material.OBSIDIAN) && p.getType().equals(Material.COBWEB)) {

						PotionEffect lento = new PotionEffect(PotionEffectType.SLOW, plugin.getConfig().getInt(
								"Properties-of-barbed-wire.duration"), plugin.getConfig().getInt(
								"Properties-of-barbed-wire.amplifier"), true, true, true);
						player.addPotionEffect(lento);
						
						PotionEffect dead = new PotionEffect(PotionEffectType.WITHER, plugin.getConfig().getInt(
								"Properties-of-barbed-wire.duration"), plugin.getConfig().getInt(
								"Properties-of-barbed-wire.amplifier"), true, true, true);
						player.addPotionEffect(dead);
						

					}

				}
				
				
				// Code for a bombardment tower
				if (config.getString(pathBombardment).equals("true")) {

					// The bombardment mine needs two blocks together: a beacon underfoot and a
					// redstone block two below.
					if ((r.getType().equals(Material.BEACON)) && (w.getType().equals(Material.REDSTONE_BLOCK))) {

						// Here the announcement comes before the spawns, unlike most mines, which
						// announce after their effect.
						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Solicito un " + ChatColor.RED + ChatColor.BOLD
										+ "BOMBARDEO");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " I resquest a " + ChatColor.RED + ChatColor.BOLD
										+ "BOMBING");

							}

						}

						// A fresh player location is fetched for every cart because Location.add
						// changes the object it is called on. Reusing one location would stack the
						// offsets from cart to cart.
						Location loc = player.getLocation();
						Entity u = loc.getWorld().spawnEntity(loc.add(0, 50, 0), EntityType.MINECART_TNT);
						// Multiplying the look direction by 0 gives a zero vector, so each cart
						// starts without any velocity.
						u.setVelocity(loc.getDirection().multiply(0));
						Location loc1 = player.getLocation();
						// The first five carts form a plus shape 50 blocks above the player: the
						// centre and points 5 blocks out along each horizontal axis.
						Entity u1 = loc1.getWorld().spawnEntity(loc1.add(5, 50, 0), EntityType.MINECART_TNT);
						u1.setVelocity(loc1.getDirection().multiply(0));
						Location loc2 = player.getLocation();
						Entity u2 = loc2.getWorld().spawnEntity(loc2.add(-5, 50, 0), EntityType.MINECART_TNT);
						u2.setVelocity(loc2.getDirection().multiply(0));
						Location loc3 = player.getLocation();
						Entity u3 = loc3.getWorld().spawnEntity(loc3.add(0, 50, 5), EntityType.MINECART_TNT);
						u3.setVelocity(loc3.getDirection().multiply(0));
						Location loc4 = player.getLocation();
						Entity u4 = loc4.getWorld().spawnEntity(loc4.add(0, 50, -5), EntityType.MINECART_TNT);
						u4.setVelocity(loc4.getDirection().multiply(0));

						// The next four sit 50 above at the diagonals (±7, ±7).
						Location locq = player.getLocation();
						Entity u1q = locq.getWorld().spawnEntity(locq.add(7, 50, 7), EntityType.MINECART_TNT);
						u1q.setVelocity(locq.getDirection().multiply(0));
						Location locw = player.getLocation();
						Entity u2w = locw.getWorld().spawnEntity(locw.add(-7, 50, -7), EntityType.MINECART_TNT);
						u2w.setVelocity(locw.getDirection().multiply(0));
						Location loce = player.getLocation();
						Entity u3e = loce.getWorld().spawnEntity(loce.add(-7, 50, 7), EntityType.MINECART_TNT);
						u3e.setVelocity(loce.getDirection().multiply(0));
						Location locr = player.getLocation();
						Entity u4r = locr.getWorld().spawnEntity(locr.add(7, 50, -7), EntityType.MINECART_TNT);
						u4r.setVelocity(locr.getDirection().multiply(0));

						// One cart goes 130 blocks above the player.
						Location loc5 = player.getLocation();
						Entity u5 = loc5.getWorld().spawnEntity(loc5.add(0, 130, 0), EntityType.MINECART_TNT);
						u5.setVelocity(loc5.getDirection().multiply(0));

						// Four more sit 50 above, 15 blocks out along each axis. With the final
						// one at 160 above, 15 carts are spawned in total.
						Location loc6 = player.getLocation();
						Entity u6 = loc6.getWorld().spawnEntity(loc6.add(15, 50, 0), EntityType.MINECART_TNT);
						u6.setVelocity(loc6.getDirection().multiply(0));
						Location loc7 = player.getLocation();
						Entity u7 = loc7.getWorld().spawnEntity(loc7.add(-15, 50, 0), EntityType.MINECART_TNT);
						u7.setVelocity(loc7.getDirection().multiply(0));
						Location loc8 = player.getLocation();
						Entity u8 = loc8.getWorld().spawnEntity(loc8.add(0, 50, 15), EntityType.MINECART_TNT);
						u8.setVelocity(loc8.getDirection().multiply(0));
						Location loc9 = player.getLocation();
						Entity u9 = loc9.getWorld().spawnEntity(loc9.add(0, 50, -15), EntityType.MINECART_TNT);
						u9.setVelocity(loc9.getDirection().multiply(0));
						Location loc55 = player.getLocation();
						Entity u55 = loc55.getWorld().spawnEntity(loc55.add(0, 160, 0), EntityType.MINECART_TNT);
						u55.setVelocity(loc55.getDirection().multiply(0));

						// Only the beacon is cleared. The redstone block two below stays in place.
						r.setType(Material.AIR);

					}

				}
				
				// Code for a End Portal explosion
				if (config.getString(pathEndPortal).equals("true")) {

					// The end-portal mine is triggered by a dragon egg two below the feet.
					if (w.getType().equals(Material.DRAGON_EGG)) {

						// The y loop runs once, at 2, and w plus 2 is the feet block. Every branch
						// sets the same block type, so a 5x5 layer of 25 end-portal blocks appears
						// at the player's feet level.
						for (int x = (-2); x < (3); x++) {
							for (int y = (2); y < (3); y++) {
								for (int z = (-2); z < (3); z++) {

									Block a = w.getRelative(x, y, z);

									if (x != 2 && z != 2 && y != 1 && x != -2 && z != -2) {

										if (x != 1 && z != 1 && y != 1 && x != -1 && z != -1) {

											if (x == 0 || z == 0 || y == 1 || x == 0
													|| z == 0) {

												a.setType(Material.END_PORTAL);

											}

										} else {

											a.setType(Material.END_PORTAL);

										}

									} else {

										a.setType(Material.END_PORTAL);

									}

								}

							}

						}

						// The egg is removed after the layer is placed. It is not part of that
						// layer, so the order only matters for the mine firing once.
						w.setType(Material.AIR);

						Location loc = player.getLocation();
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								0, false, true);

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina de " + ChatColor.DARK_PURPLE
										+ ChatColor.BOLD + "PORTAL AL END");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Floor a " + ChatColor.DARK_PURPLE + ChatColor.BOLD
										+ "END PORTAL" + ChatColor.AQUA + " mine ");

							}

						}

						// The slowing effects use the end-portal properties and are applied after
						// the portal and the announcement.
						PotionEffect nopica = new PotionEffect(
								PotionEffectType.SLOW_DIGGING, plugin.getConfig().getInt(
										"Properties-of-landmine-end-portal.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-end-portal.amplifier"), true,
								true, true);
						player.addPotionEffect(nopica);

						PotionEffect lento = new PotionEffect(
								PotionEffectType.SLOW, plugin.getConfig().getInt(
										"Properties-of-landmine-end-portal.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-end-portal.amplifier"), true,
								true, true);
						player.addPotionEffect(lento);

					}

				}

				// code for a jump
				if (config.getString(pathJump).equals("true")) {

					// The jump mine is triggered by infested chiseled stone bricks underfoot.
					if (r.getType().equals(Material.INFESTED_CHISELED_STONE_BRICKS)) {

						Location loc = player.getLocation();
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								0, false, true);

						// The jump boost uses the jump properties with particles and icon turned
						// off, unlike the water, lava, void and end-portal mines.
						PotionEffect salto = new PotionEffect(
								PotionEffectType.JUMP, plugin.getConfig().getInt(
										"Properties-of-landmine-jump.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-jump.amplifier"), true, false,
								false);

						player.addPotionEffect(salto);

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina de " + ChatColor.DARK_GREEN + ChatColor.BOLD
										+ "SALTO");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Stepped on a " + ChatColor.DARK_GREEN + ChatColor.BOLD
										+ "JUMP" + ChatColor.AQUA + " mine");

							}

						}

						// Clearing the trigger makes the jump one-shot.
						r.setType(Material.AIR);

					}

				}

				// code for an inmovilization bloack

				if (config.getString(pathInmovilization).equals("true")) {

					// The immobilization mine is triggered by coarse dirt underfoot.
					if (r.getType().equals(Material.COARSE_DIRT)) {

						// Uses the same 5x5, two-layer bounds as the lava mine, but every branch
						// sets air. All 50 blocks are cleared, including the dirt the player
						// stands on.
						for (int x = (-2); x < (3); x++) {
							for (int y = (-1); y < (1); y++) {
								for (int z = (-2); z < (3); z++) {

									Block a = r.getRelative(x, y, z);

									if (x != 2 && z != 2 && y != -1 && x != -2 && z != -2) {

										if (y == -1 || x == 0 || z == 0 || y == 0
												|| x == 0 || z == 0) {

											a.setType(Material.AIR);

										}

									} else {

										a.setType(Material.AIR);

									}

								}

							}

						}

						// Nausea, mining fatigue, slowness and blindness all share the
						// immobilization duration and amplifier, and all four hide their particles
						// and icon.
						PotionEffect mareo = new PotionEffect(
								PotionEffectType.CONFUSION, plugin.getConfig().getInt(
										"Properties-of-landmine-inmovilization.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-inmovilization.amplifier"), true,
								false, false);

						player.addPotionEffect(mareo);

						PotionEffect nopica = new PotionEffect(
								PotionEffectType.SLOW_DIGGING, plugin.getConfig().getInt(
										"Properties-of-landmine-inmovilization.duration"),
										plugin.getConfig().getInt(
										"Properties-of-landmine-inmovilization.amplifier"), true,
								false, false);

						player.addPotionEffect(nopica);

						PotionEffect lento = new PotionEffect(
								PotionEffectType.SLOW, plugin.getConfig().getInt(
										"Properties-of-landmine-inmovilization.duration"),
								plugin.getConfig().getInt(
										"Properties-of-landmine-inmovilization.amplifier"), true,
								false, false);

						player.addPotionEffect(lento);

						PotionEffect ciego = new PotionEffect(
								PotionEffectType.BLINDNESS, plugin.getConfig().getInt(
										"Properties-of-landmine-inmovilization.duration"),
										plugin.getConfig().getInt(
										"Properties-of-landmine-inmovilization.amplifier"), true,
								false, false);

						player.addPotionEffect(ciego);

						Location loc = player.getLocation();
						player.getWorld().createExplosion(
								// X,Y,Z coordentades in world
								loc.getX(), loc.getY(), loc.getZ(),
								// float power, boolean set fire, boolean break
								// blocks
								0, false, true);

						if (config.getBoolean("Global-Message")) {

							if (config.getBoolean("Spanish") == true) {
								// Spanish
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Piso una mina de " + ChatColor.GOLD + ChatColor.BOLD
										+ "INMOVILIZACION");
							}

							if (config.getBoolean("English")) {
								// English
								Bukkit.broadcastMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "["
										+ ChatColor.GOLD + "" + ChatColor.BOLD + "" + player.getName()
										+ ChatColor.GREEN + "" + ChatColor.BOLD + "]" + ChatColor.AQUA
										+ " Floor an " + ChatColor.GOLD + ChatColor.BOLD
										+ "INMOVILIZATION" + ChatColor.AQUA + " mine");

							}

						}

					}

				}

			}

		}

	}

}
