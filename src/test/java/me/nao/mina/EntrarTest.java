/*
 * Checks what a player is told on joining: a greeting in each enabled language, an update notice
 * driven by the version Update-URL answers, and a delayed notice for operators in a world without
 * mines. Only operators get any of these lines. ultimaVersion must be set before iniciar, because
 * Main reads the latest version while the plugin is enabling.
 */
package me.nao.mina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class EntrarTest extends PruebaServidor {

	/**
	 * The exact notice line, without colours, that an operator gets in a world not on the list.
	 */
	static final String AVISO = "If you want to enable the mines in this world do it from the Config\nThis message can Only be seen by Operators";

	@Test
	void opRecibeUnSaludoPorCadaIdiomaYNoOpNinguno() throws Exception {
		iniciar("Indicaciones-mensaje", true);
		server.execute("join Alex");
		server.execute("join Op op");
		List<String> saludos = server.player("Op").messages;
		assertEquals(2, saludos.size());
		assertTrue(sinColores(saludos.get(0)).startsWith("Hola disfruta mi plugin de Minas Op no olvides"));
		assertTrue(sinColores(saludos.get(1)).startsWith("Hello ,enjoy my mine plugin Op do not forget"));
		assertEquals(Collections.emptyList(), server.player("Alex").messages);
	}

	@Test
	void otraVersionEnUpdateUrlAvisaAlOp() throws Exception {
		ultimaVersion = "2.0";
		iniciar("Indications-messagge", false);
		server.execute("join Op op");
		List<String> aviso = server.player("Op").messages;
		assertEquals(3, aviso.size());
		// The second line names both versions: 2.0 from the update server and 1.0 from plugin.yml.
		assertTrue(sinColores(aviso.get(1)).contains("New Version:2.0\nYour Current Version is:1.0\n"));
		server.execute("join Alex");
		assertEquals(Collections.emptyList(), server.player("Alex").messages);
	}

	@Test
	void mismaVersionOFalloAlBuscarlaNoAvisan() throws Exception {
		ultimaVersion = "1.0";
		iniciar("Indications-messagge", false);
		server.execute("join Op op");
		assertEquals(Collections.emptyList(), server.player("Op").messages);
		parar();
		// null makes the update server answer 404, so the latest version stays the current 1.0 and
		// no notice follows.
		ultimaVersion = null;
		iniciar("Indications-messagge", false);
		assertEquals("1.0", plugin.getLatestVersion());
		server.execute("join Op op");
		assertEquals(Collections.emptyList(), server.player("Op").messages);
	}

	@Test
	void opEnMundoSinMinasRecibeElAvisoUnaVezTrasTresSegundos() throws Exception {
		iniciar("Indications-messagge", false);
		server.execute("join Steve op");
		// Joining twice still yields one notice, three seconds after joining: nothing by 2.5 s,
		// the notice by 3.5 s and nothing more by 5 s.
		server.execute("join Ana op nether");
		server.execute("join Ana op nether");
		assertEquals(Collections.emptyList(), tras("Ana", "wait 2.5"));
		List<String> aviso = tras("Ana", "wait 1");
		assertEquals(3, aviso.size());
		assertEquals(AVISO, aviso.get(1));
		assertEquals(Collections.emptyList(), tras("Ana", "wait 1.5"));
		assertEquals(Collections.emptyList(), server.player("Steve").messages);
		// A fresh join after the notice was sent earns it again after the same delay.
		assertEquals(AVISO, tras("Ana", "join Ana op nether", "wait 3.5").get(1));
	}
}
