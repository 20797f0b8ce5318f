/*
 * Drives each kind of mine end to end: a test writes the mine block at a fixed offset from Steve's
 * path and moves him onto it through the test server. It then inspects the world's blocks,
 * explosions and spawned entities, his potion effects and the chat lines he got. The helpers share
 * the world field that arrancar sets, so arrancar has to run first in each test, and pisar relies
 * on the join position given in the class comment. The last two tests cover cases that must stay
 * silent or warn instead: a disabled mine, a move inside the same block, a world that is not
 * enabled and a config with both languages off.
 */
package me.nao.mina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import standin.StandInEntity;
import standin.StandInPlayer;
import standin.StandInWorld;

/** Steve stands at 0.5 64 0.5 and steps to 0.5 64 3.5: his feet block is 0 64 3. */
class CodigoTest extends PruebaServidor {

	/**
	 * Set by arrancar; en and explosion read it, so calling them before arrancar fails on a null
	 * world.
	 */
	StandInWorld mundo;

	/**
	 * Config overrides come as key/value pairs and are applied before the plugin loads, so
	 * arrancar("Config.landmine-tnt", false) starts the plugin with that mine off.
	 */
	void arrancar(Object... ajustes) throws Exception {
		iniciar(ajustes);
		server.execute("join Steve");
		mundo = server.world("world");
	}

	/** Puts the material dy blocks above the feet block and steps there; returns Steve's messages. */
	List<String> pisar(Material material, int dy) throws Exception {
		// dy counts from the feet block at y 64: -1 puts the mine under the feet at 0 63 3, -2 one
		// lower at 0 62 3, 0 at the feet and 1 at head height. The block is set before the move so
		// the move finds it.
		server.execute("set 0 " + (64 + dy) + " 3 " + material);
		return tras("Steve", "move Steve 0.5 64 3.5");
	}

	Material en(int x, int y, int z) {
		return mundo.getBlockAt(x, y, z).getType();
	}

	/**
	 * Renders each effect as "NAME duration amplifier", e.g. "SLOW 200 1", in the order the
	 * entity's effect map yields them; the list assertions below depend on that order.
	 */
	List<String> efectos(StandInEntity.Living quien) {
		List<String> textos = new ArrayList<>();
		for (PotionEffect efecto : quien.effects.values()) {
			textos.add(efecto.getType().getName() + " " + efecto.getDuration() + " " + efecto.getAmplifier());
		}
		return textos;
	}

	List<String> efectosDeSteve() {
		return efectos(server.player("Steve"));
	}

	void explosion(float potencia, boolean fuego, boolean rompe) {
		assertEquals(1, mundo.explosions.size());
		StandInWorld.Explosion explosion = mundo.explosions.get(0);
		// Exactly one explosion must have happened, and its expected centre is Steve's starting
		// spot 0.5 64 0.5, not the block he stepped to.
		assertEquals(Arrays.asList(0.5, 64.0, 0.5), Arrays.asList(explosion.x, explosion.y, explosion.z));
		assertEquals(potencia, explosion.power);
		assertEquals(fuego, explosion.setFire);
		assertEquals(rompe, explosion.breakBlocks);
	}

	@Test
	void tntExplotaConLasBanderasClasicasYAvisaATodos() throws Exception {
		// Only the break flag is overridden; the TNT lies two blocks below the feet and still
		// fires.
		arrancar("Properties-of-mines.landmine-clasic-can-break", false);
		List<String> mensajes = pisar(Material.TNT, -2);
		explosion(5, false, false);
		assertEquals(Material.AIR, en(0, 62, 3));
		assertEquals(Arrays.asList("[Steve] stepped on an explosive mine CLASIC"), mensajes);
		// The console gets the notice as well, so it goes out to everyone and not only to Steve.
		assertTrue(server.consoleMessages.get(0).contains("stepped on an explosive mine"));
	}

	@Test
	void cabezaDeZombiInvocaLaHordaPorCadaCantidad() throws Exception {
		arrancar("Properties-of-landmine-zombie.amount-of-zombies", 2);
		assertEquals(Arrays.asList("[Steve] summoned a ZOMBIE HORDE!!!"), pisar(Material.ZOMBIE_HEAD, -2));
		List<EntityType> tipos = new ArrayList<>();
		for (StandInEntity entidad : mundo.entities) {
			tipos.add(entidad.getType());
		}
		// One group of six per unit of amount-of-zombies: with amount 2 this sequence is spawned
		// twice, twelve entities in all.
		List<EntityType> horda = Arrays.asList(EntityType.HUSK, EntityType.HUSK, EntityType.ZOMBIE, EntityType.ZOMBIE, EntityType.CREEPER, EntityType.BLAZE);
		List<EntityType> dos = new ArrayList<>(horda);
		dos.addAll(horda);
		assertEquals(dos, tipos);
		// Indexes follow the first group: 1 is the second husk, 3 the second zombie, 4 the creeper
		// and 5 the blaze.
		StandInEntity.ZombieEntity husk2 = (StandInEntity.ZombieEntity) mundo.entities.get(1);
		StandInEntity.ZombieEntity zombi = (StandInEntity.ZombieEntity) mundo.entities.get(3);
		StandInEntity.CreeperEntity creeper = (StandInEntity.CreeperEntity) mundo.entities.get(4);
		StandInEntity blaze = mundo.entities.get(5);
		assertTrue(husk2.baby);
		assertEquals("\u00A76Zombi of Horde", husk2.customName);
		assertEquals(Arrays.asList("SPEED 99999 5", "JUMP 99999 5", "INCREASE_DAMAGE 99999 1", "DAMAGE_RESISTANCE 99999 3"), efectos(zombi));
		// The mobs ride in a stack: the zombie carries the blaze and the creeper, and the blaze
		// carries the creeper too.
		assertEquals(Arrays.asList(blaze, creeper), zombi.passengers);
		assertEquals(Arrays.asList(creeper), blaze.passengers);
		assertEquals(20, creeper.explosionRadius);
		assertEquals(Material.AIR, en(0, 62, 3));
	}

	@Test
	void aguaEncierraEnVidrioConAguaYDaLosTresEfectos() throws Exception {
		arrancar();
		pisar(Material.INFESTED_CRACKED_STONE_BRICKS, -1);
		assertEquals(Material.AIR, en(0, 63, 3));
		assertEquals(Material.WATER, en(0, 64, 3));
		// Water fills around the mine block, e.g. at offset +1 -1 +1, and glass closes the box
		// from the head block at y 65 down to the corner at offset -2 -2 -2.
		assertEquals(Material.WATER, en(1, 62, 4));
		assertEquals(Material.GLASS, en(0, 65, 3));
		assertEquals(Material.GLASS, en(-2, 61, 1));
		// Durations are in ticks, so 200 is ten seconds at the usual twenty ticks a second.
		assertEquals(Arrays.asList("SLOW_DIGGING 200 1", "SLOW 200 1", "BLINDNESS 200 1"), efectosDeSteve());
		// This mine is also expected to make an explosion of power 0 that may break blocks.
		explosion(0, false, true);
	}

	@ParameterizedTest
	@CsvSource({ "INFESTED_STONE, explosive1", "INFESTED_COBBLESTONE, explosive2", "INFESTED_STONE_BRICKS, explosive3" })
	void explosivasUsanSusPropiasBanderas(Material bloque, String mina) throws Exception {
		// Each infested block maps to its own explosive key; only its can-break flag is
		// overridden, while can-fire keeps the shipped value and is read back for the check below.
		arrancar("Properties-of-mines.landmine-" + mina + "-can-break", false);
		assertEquals(Arrays.asList("[Steve] stepped on an Explosive mine."), pisar(bloque, -1));
		explosion(5, plugin.getConfig().getBoolean("Properties-of-mines.landmine-" + mina + "-can-fire"), false);
		assertEquals(Material.AIR, en(0, 63, 3));
	}

	@Test
	void aireALosPiesExplotaConPotenciaDiez() throws Exception {
		arrancar();
		// STRUCTURE_VOID at the feet itself (dy 0) gives the strongest blast here, power 10.
		pisar(Material.STRUCTURE_VOID, 0);
		explosion(10, false, false);
		assertEquals(Material.AIR, en(0, 64, 3));
	}

	@Test
	void lavaLlenaCincoPorDosPorCincoYQuitaResistenciaAlFuego() throws Exception {
		arrancar();
		// Fire resistance is given first so the test can show the lava mine takes it away; only
		// the two slowness effects remain.
		server.player("Steve").addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 600, 0, false, false, false));
		pisar(Material.INFESTED_MOSSY_STONE_BRICKS, -1);
		assertEquals(Material.LAVA, en(0, 63, 3));
		// Offset -2 -1 +2 from the mine is the far corner of a 5 by 2 by 5 pool over x -2..2, y
		// 62..63, z 1..5; the feet block stays air and y 61 below stays stone.
		assertEquals(Material.LAVA, en(-2, 62, 5));
		assertEquals(Material.AIR, en(0, 64, 3));
		assertEquals(Material.STONE, en(0, 61, 3));
		assertEquals(Arrays.asList("SLOW_DIGGING 200 1", "SLOW 200 1"), efectosDeSteve());
	}

	@Test
	void vacioAbreUnPozoDeVeintiseis() throws Exception {
		arrancar();
		assertEquals(Arrays.asList("[Steve] Floor a VOID mine "), pisar(Material.BONE_BLOCK, -1));
		assertEquals(Material.AIR, en(0, 63, 3));
		// The pit runs from y 63 down to y 38, 26 layers (63 - 38 + 1), and spans x -2..2, so y 37
		// and x 3 are still stone.
		assertEquals(Material.AIR, en(2, 38, 1));
		assertEquals(Material.STONE, en(0, 37, 3));
		assertEquals(Material.STONE, en(3, 50, 3));
		assertEquals(Arrays.asList("SLOW_DIGGING 200 1", "SLOW 200 1"), efectosDeSteve());
	}

	@ParameterizedTest
	@ValueSource(ints = { 0, 1 })
	void alambreDePuasConTelarañaALosPiesOALaCabeza(int alto) throws Exception {
		arrancar();
		server.execute("set 0 63 3 OBSIDIAN");
		// Obsidian under the feet with a cobweb at the feet (alto 0) or the head (alto 1) makes
		// the barbed wire; both blocks stay in place after it triggers.
		pisar(Material.COBWEB, alto);
		assertEquals(Arrays.asList("SLOW 100 1", "WITHER 100 1"), efectosDeSteve());
		assertEquals(Material.OBSIDIAN, en(0, 63, 3));
		assertEquals(Material.COBWEB, en(0, 64 + alto, 3));
	}

	@Test
	void balizaSobreRedstoneLlamaQuinceVagonetasDeTnt() throws Exception {
		arrancar();
		server.execute("set 0 62 3 REDSTONE_BLOCK");
		// The beacon acts as a bombing mine with a redstone block under it; the beacon is removed
		// and the redstone block kept.
		assertEquals(Arrays.asList("[Steve] I resquest a BOMBING"), pisar(Material.BEACON, -1));
		assertEquals(15, mundo.entities.size());
		for (StandInEntity vagoneta : mundo.entities) {
			assertEquals(EntityType.MINECART_TNT, vagoneta.getType());
		}
		// Spot checks of the spawn pattern: the fifteenth cart is at height 224 and the eleventh
		// at x 15.5.
		assertEquals(224.0, mundo.entities.get(14).getLocation().getY());
		assertEquals(15.5, mundo.entities.get(10).getLocation().getX());
		assertEquals(Material.AIR, en(0, 63, 3));
		assertEquals(Material.REDSTONE_BLOCK, en(0, 62, 3));
	}

	@Test
	void huevoDeDragonPoneElPortalALosPies() throws Exception {
		arrancar();
		// The egg, two below the feet, turns the 5 by 5 layer at feet height around block 0 64 3
		// into end portal, leaving air above it and where the egg was.
		pisar(Material.DRAGON_EGG, -2);
		for (int x = -2; x <= 2; x++) {
			for (int z = 1; z <= 5; z++) {
				assertEquals(Material.END_PORTAL, en(x, 64, z));
			}
		}
		assertEquals(Material.AIR, en(0, 65, 3));
		assertEquals(Material.AIR, en(0, 62, 3));
		assertEquals(Arrays.asList("SLOW_DIGGING 200 1", "SLOW 200 1"), efectosDeSteve());
	}

	@Test
	void saltoDaElEfectoSinParticulas() throws Exception {
		arrancar();
		pisar(Material.INFESTED_CHISELED_STONE_BRICKS, -1);
		assertEquals(Arrays.asList("JUMP 200 5"), efectosDeSteve());
		// Besides the amplifier, the jump effect must show no particles.
		assertFalse(server.player("Steve").effects.get(PotionEffectType.JUMP).hasParticles());
		assertEquals(Material.AIR, en(0, 63, 3));
	}

	@Test
	void inmovilizacionVaciaCincoPorDosPorCincoYDaCuatroEfectos() throws Exception {
		arrancar();
		pisar(Material.COARSE_DIRT, -1);
		assertEquals(Material.AIR, en(0, 63, 3));
		// Offset +2 -1 +2 is the far corner of a 5 by 2 by 5 space like the lava pool, here
		// emptied instead of filled.
		assertEquals(Material.AIR, en(2, 62, 5));
		assertEquals(Material.STONE, en(0, 61, 3));
		assertEquals(Arrays.asList("CONFUSION 100 5", "SLOW_DIGGING 100 5", "SLOW 100 5", "BLINDNESS 100 5"), efectosDeSteve());
	}

	@Test
	void minaApagadaMundoSinMinasYMismoBloqueNoHacenNada() throws Exception {
		arrancar("Config.landmine-tnt", false);
		pisar(Material.TNT, -2);
		server.execute("set 0 63 3 INFESTED_STONE");
		// 0.9 64.5 3.9 floors to the same block 0 64 3, so this move onto the new explosive must
		// not fire it.
		server.execute("move Steve 0.9 64.5 3.9");
		// Alex joins the nether, which is not an enabled world, and steps on the same explosive
		// there.
		server.execute("join Alex nether");
		server.execute("set 0 63 3 INFESTED_STONE nether");
		server.execute("move Alex 0.5 64 3.5");
		assertTrue(mundo.explosions.isEmpty() && server.world("nether").explosions.isEmpty());
		assertEquals(Material.TNT, en(0, 62, 3));
		assertEquals(Material.INFESTED_STONE, en(0, 63, 3));
		assertEquals(Material.INFESTED_STONE, server.world("nether").getBlockAt(0, 63, 3).getType());
	}

	@Test
	void opSinIdiomasAvisaATodosEnCadaBloque() throws Exception {
		arrancar("English", false);
		server.execute("join Op op");
		StandInPlayer steve = server.player("Steve");
		// Steve gets the notice as a broadcast and sees one pair of lines: the Op's first move
		// enters block 0 64 1, the 1.7 step stays in that block and Steve's own move adds nothing.
		tras("Op", "move Op 0.5 64 1.5", "move Op 0.5 64 1.7", "move Steve 0.5 64 2.5");
		assertEquals(2, steve.messages.size());
		assertTrue(sinColores(steve.messages.get(0)).startsWith("STOP!!! You can't have both languages false"));
		assertTrue(sinColores(steve.messages.get(1)).startsWith("ALTO!!!"));
	}
}
