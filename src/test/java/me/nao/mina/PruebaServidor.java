package me.nao.mina;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;

/** Starts the stand-in server in a new folder and loads the plugin from target/classes by its plugin.yml. */
abstract class PruebaServidor {

	@TempDir
	File carpeta;
	StandInServer server;
	Main plugin;
	/** What Update-URL answers; null answers 404. */
	String ultimaVersion;
	private HttpServer actualizaciones;

	/** The shipped config.yml with these key/value pairs changed and Update-URL on this machine. */
	void iniciar(Object... ajustes) throws Exception {
		actualizaciones = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		actualizaciones.createContext("/", intercambio -> {
			byte[] cuerpo = ultimaVersion == null ? new byte[0] : ultimaVersion.getBytes(StandardCharsets.UTF_8);
			intercambio.sendResponseHeaders(ultimaVersion == null ? 404 : 200, cuerpo.length == 0 ? -1 : cuerpo.length);
			intercambio.getResponseBody().write(cuerpo);
			intercambio.close();
		});
		actualizaciones.start();
		YamlConfiguration config = new YamlConfiguration();
		config.load(new File("target/classes/config.yml"));
		config.set("Update-URL", "http://127.0.0.1:" + actualizaciones.getAddress().getPort() + "/");
		for (int i = 0; i < ajustes.length; i += 2) {
			config.set((String) ajustes[i], ajustes[i + 1]);
		}
		config.save(datos("config.yml"));
		server = new StandInServer(carpeta, System.out);
		plugin = (Main) server.load(new File("target/classes"));
	}

	@AfterEach
	void parar() {
		if (actualizaciones != null) {
			actualizaciones.stop(0);
		}
	}

	File datos(String archivo) {
		return new File(carpeta, "plugins/Mina/" + archivo);
	}

	/** The file in the data folder as it is on disk. */
	YamlConfiguration leer(String archivo) throws Exception {
		YamlConfiguration yml = new YamlConfiguration();
		yml.load(datos(archivo));
		return yml;
	}

	void editar(String archivo, String clave, Object valor) throws Exception {
		YamlConfiguration yml = leer(archivo);
		yml.set(clave, valor);
		yml.save(datos(archivo));
	}

	/** Runs the console lines and returns, without colours, what the player (or CONSOLE) got meanwhile. */
	List<String> tras(String quien, String... lineas) throws Exception {
		List<String> recibidos = quien.equals("CONSOLE") ? server.consoleMessages : server.player(quien).messages;
		int antes = recibidos.size();
		for (String linea : lineas) {
			server.execute(linea);
		}
		List<String> nuevos = new ArrayList<>();
		for (String mensaje : recibidos.subList(antes, recibidos.size())) {
			nuevos.add(sinColores(mensaje));
		}
		return nuevos;
	}

	static String sinColores(String texto) {
		return texto.replaceAll("\u00A7.", "");
	}
}
