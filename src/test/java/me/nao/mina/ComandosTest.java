/*
 * Checks the /lm command as the console, an operator and a plain player see it, reading replies
 * through tras and saved files through leer. Each test starts from the shipped config with Op, an
 * operator, and Alex, who is not, already joined. Tests that change config.yml or worlds.yml on
 * disk before a reload show that reload reads both files again. The add-world, remove-world and
 * regen tests read the files back to prove each command saved its change.
 */
package me.nao.mina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.nao.mina.items.ItemsMark;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ComandosTest extends PruebaServidor {

	/**
	 * Op joins with op rights and Alex without; that difference decides which replies below
	 * appear.
	 */
	@BeforeEach
	void arrancar() throws Exception {
		iniciar();
		server.execute("join Op op");
		server.execute("join Alex");
	}

	@Test
	void consolaSinArgumentoRecibeAvisoYUso() throws Exception {
		// With no argument the console gets two lines, the refusal and the usage text.
		List<String> consola = tras("CONSOLE", "lm");
		assertEquals(2, consola.size());
		assertTrue(consola.get(0).endsWith("You cannot execute commands from console "));
		assertTrue(consola.get(1).startsWith("/lm [info|version"));
	}

	@Test
	void consolaReloadCreaUnaConfigNueva() throws Exception {
		// The old config object is kept so the test can show reload puts a new object in place
		// instead of changing the old one.
		FileConfiguration antes = plugin.getConfig();
		editar("config.yml", "Spanish", true);
		List<String> consola = tras("CONSOLE", "lm reload");
		assertNotSame(antes, plugin.getConfig());
		assertTrue(plugin.getConfig().getBoolean("Spanish"));
		// The reload reply comes in both languages, Spanish first.
		assertEquals(Arrays.asList("[Mina] Se ha recargado correctamente el Plugin ", "[Mina] The plugin has been correctly reload "), consola);
	}

	@Test
	void opSinArgumentoODesconocidoRecibePistaYNoOpNada() throws Exception {
		// An unknown subcommand gets the same hint as none; a non-operator gets no reply at all
		// and no item from giveall.
		assertEquals(Arrays.asList("[Mina] write /lm info", "[Mina] write /lm info"), tras("Op", "Op /lm", "Op /lm nada"));
		assertEquals(new ArrayList<String>(), tras("Alex", "Alex /lm", "Alex /lm version", "Alex /lm giveall"));
		assertTrue(server.player("Alex").getInventory().getItemInMainHand().getType() == Material.AIR);
	}

	@Test
	void versionInfoListYWorlds() throws Exception {
		assertEquals(Arrays.asList("[Mina] The version of the Plugin is: 1.0"), tras("Op", "Op /lm version"));
		assertTrue(tras("Op", "Op /lm info").get(0).contains("/lm add-world\n /lm remove-world"));
		assertTrue(tras("Op", "Op /lm list").get(0).contains("-BEACON + REDSTONE_BLOCK\n-BONE_BLOCK\n-OBSIDIAN + COBWEB"));
		// The fourth line of the worlds reply is the list itself, holding only the shipped world.
		assertEquals("[world]", tras("Op", "Op /lm worlds").get(3));
	}

	@Test
	void giveallDaLasTreceMinasYGiveall2LosTresMarcadores() throws Exception {
		tras("Op", "Op /lm giveall");
		ItemStack[] inventario = server.player("Op").getInventory().getContents();
		List<Material> minas = new ArrayList<>();
		// giveall fills slots 0 to 12 with the thirteen mine blocks in this order; giveall2 then
		// puts the three markers in the next free slots, 13 to 15.
		for (int i = 0; i < 13; i++) {
			minas.add(inventario[i].getType());
		}
		assertEquals(Arrays.asList(Material.INFESTED_STONE, Material.INFESTED_STONE_BRICKS, Material.INFESTED_CHISELED_STONE_BRICKS,
				Material.INFESTED_COBBLESTONE, Material.INFESTED_CRACKED_STONE_BRICKS, Material.INFESTED_MOSSY_STONE_BRICKS,
				Material.BONE_BLOCK, Material.STRUCTURE_VOID, Material.TNT, Material.ZOMBIE_HEAD, Material.DRAGON_EGG,
				Material.OBSIDIAN, Material.COBWEB), minas);
		assertEquals(Arrays.asList("[Mina] You've received all the existing mines"), tras("Op", "Op /lm giveall2"));
		inventario = server.player("Op").getInventory().getContents();
		assertTrue(inventario[13].isSimilar(ItemsMark.ITEM1.getValue()));
		assertTrue(inventario[14].isSimilar(ItemsMark.ITEM2.getValue()));
		assertTrue(inventario[15].isSimilar(ItemsMark.ITEM3.getValue()));
	}

	@Test
	void addWorldGuardaElMundoYRechazaElQueYaEsta() throws Exception {
		assertEquals(Arrays.asList("[Mina] To add a world is /lm add-world <name>"), tras("Op", "Op /lm add-world"));
		// A new world is appended after the existing one and written to disk at once.
		assertEquals(Arrays.asList("[Mina] The nether world was added to the list"), tras("Op", "Op /lm add-world nether"));
		assertEquals(Arrays.asList("world", "nether"), leer("worlds.yml").getStringList("World-Permissions.List"));
		// A world already listed is refused and the file keeps its two entries.
		assertEquals(Arrays.asList("[Mina] The world world is already on the list"), tras("Op", "Op /lm add-world world"));
		assertEquals(Arrays.asList("world", "nether"), leer("worlds.yml").getStringList("World-Permissions.List"));
		// Over these three calls the operator hears the pling sound twice.
		assertEquals(Arrays.asList(Sound.BLOCK_NOTE_BLOCK_PLING, Sound.BLOCK_NOTE_BLOCK_PLING), server.player("Op").sounds);
	}

	@Test
	void removeWorldQuitaElMundoYRechazaElQueNoEsta() throws Exception {
		assertEquals(Arrays.asList("[Mina] To remove a world is /lm remove-world <name>"), tras("Op", "Op /lm remove-world"));
		// The name must match exactly: World with a capital does not remove world.
		assertEquals(Arrays.asList("[Mina] The World world does not exist on the list"), tras("Op", "Op /lm remove-world World"));
		assertEquals(Arrays.asList("[Mina] The world world was removed from the list"), tras("Op", "Op /lm remove-world world"));
		// Removing the only world leaves an empty list on disk.
		assertEquals(new ArrayList<String>(), leer("worlds.yml").getStringList("World-Permissions.List"));
	}

	@Test
	void reloadLeeDeNuevoConfigYWorlds() throws Exception {
		// Both files are changed on disk behind the plugin, so only a real reload can show the new
		// values.
		editar("config.yml", "Spanish", true);
		editar("worlds.yml", "World-Permissions.List", Arrays.asList("nether"));
		assertEquals(Arrays.asList("[Mina] Se ha recargado correctamente el Plugin ", "[Mina] The plugin has been correctly reload "), tras("Op", "Op /lm reload"));
		assertTrue(plugin.getConfig().getBoolean("Spanish"));
		// getWorlds returns the new list, so worlds.yml is reloaded along with config.yml.
		assertEquals(Arrays.asList("nether"), plugin.getWorlds().getStringList("World-Permissions.List"));
	}

	@Test
	void stopregenYStartregenGuardanRegenBlocks() throws Exception {
		// stopregen writes RegenBlocks false to config.yml; startregen writes it back true and
		// answers in Spanish.
		tras("Op", "Op /lm stopregen");
		assertFalse(leer("config.yml").getBoolean("RegenBlocks"));
		assertEquals(Arrays.asList("[Mina] Continua la Regeneracion "), tras("Op", "Op /lm startregen"));
		assertTrue(leer("config.yml").getBoolean("RegenBlocks"));
	}
}
