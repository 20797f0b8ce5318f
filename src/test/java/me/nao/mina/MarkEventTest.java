/*
 * Checks the block marker: a click on a block while holding marker 1 saves the world, the
 * coordinates and the player's name under Bloques.loc in worlds.yml. A stick, marker 2, an empty
 * hand, air and a block out of reach save nothing.
 */
package me.nao.mina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Steve holds, from /lm giveall2, MARCADOR 1 in slot 0 and MARCADOR 2 in slot 1, and a stick in slot 3. */
class MarkEventTest extends PruebaServidor {

	@BeforeEach
	void arrancar() throws Exception {
		iniciar("Indications-messagge", false);
		server.execute("join Steve op");
		server.execute("Steve /lm giveall2");
		server.player("Steve").getInventory().addItem(new ItemStack(Material.STICK));
		server.player("Steve").messages.clear();
	}

	@Test
	void marcador1GuardaElBloqueApuntado() throws Exception {
		server.execute("set 3 64 0 OBSIDIAN");
		// hold selects the hotbar slot; the confirmation reply is in Spanish.
		assertEquals(Arrays.asList("Has marcado ese bloque exitosamente."), tras("Steve", "hold Steve 0", "click Steve 3 64 0"));
		assertEquals("world: X=3 Y=64 Z=0 Nombre=Steve", leer("worlds.yml").getString("Bloques.loc"));
	}

	@Test
	void paloMarcador2AireOLejosNoGuardanNada() throws Exception {
		server.execute("set 12 64 0 OBSIDIAN");
		// Slot 3 is the stick and slot 1 marker 2, 0 70 0 is air, 12 64 0 lies twelve blocks away
		// and slot 5 is empty.
		assertEquals(Collections.emptyList(), tras("Steve", "hold Steve 3", "click Steve 2 63 0", "hold Steve 1", "click Steve 2 63 0",
				"hold Steve 0", "click Steve 0 70 0", "click Steve 12 64 0", "hold Steve 5", "click Steve 2 63 0"));
		assertNull(leer("worlds.yml").getString("Bloques.loc"));
	}
}
