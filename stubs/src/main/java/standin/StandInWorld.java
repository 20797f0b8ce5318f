// Stand-in of the Minecraft server (no registry serves one): only what the plug-in needs to run.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/** A flat world: stone below GROUND, air from there up, and the blocks that were set. */
public class StandInWorld implements World {

	public static final int GROUND = 64;

	private final String name;
	private final Map<String, Material> blocks = new HashMap<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<StandInEntity> entities = new ArrayList<>();
	private final Map<Material, Integer> blocksSet = new EnumMap<>(Material.class);
	private int reportedExplosions;
	private int reportedEntities;

	public StandInWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	public StandInBlock getBlockAt(int x, int y, int z) {
		return new StandInBlock(this, x, y, z);
	}

	/** Blocks nearer than power to the centre are broken and, with setFire, air over solid ground burns. */
	@Override
	public boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
		// Unlike Minecraft, there is no blast resistance, ray casting or entity damage: every
		// non-air block whose centre lies nearer than power to the centre is broken, and the
		// result is always true, where Bukkit gives false for a cancelled explosion.
		explosions.add(new Explosion(x, y, z, power, setFire, breakBlocks));
		List<StandInBlock> reached = new ArrayList<>();
		int radius = (int) Math.ceil(power);
		for (int bx = (int) Math.floor(x) - radius; bx <= Math.floor(x) + radius; bx++) {
			for (int by = (int) Math.floor(y) - radius; by <= Math.floor(y) + radius; by++) {
				for (int bz = (int) Math.floor(z) - radius; bz <= Math.floor(z) + radius; bz++) {
					double dx = bx + 0.5 - x;
					double dy = by + 0.5 - y;
					double dz = bz + 0.5 - z;
					if (dx * dx + dy * dy + dz * dz < power * power) {
						reached.add(getBlockAt(bx, by, bz));
					}
				}
			}
		}
		for (StandInBlock block : reached) {
			if (breakBlocks && block.getType() != Material.AIR) {
				block.setType(Material.AIR);
			}
		}
		for (StandInBlock block : reached) {
			Block below = block.getRelative(0, -1, 0);
			// Every reached air block over solid ground catches fire here, whereas Minecraft
			// lights only about one in three at random.
			if (setFire && block.getType() == Material.AIR && below.getType() != Material.AIR && below.getType() != Material.FIRE && !below.isLiquid()) {
				block.setType(Material.FIRE);
			}
		}
		return true;
	}

	@Override
	public Entity spawnEntity(Location location, EntityType type) {
		StandInEntity entity = StandInEntity.of(type, location.clone());
		entities.add(entity);
		return entity;
	}

	/** Prints what changed since the last report: blocks set by material, explosions, entities by type. */
	void report(PrintStream out) {
		if (!blocksSet.isEmpty()) {
			out.println(name + ": blocks set " + blocksSet);
		}
		for (Explosion explosion : explosions.subList(reportedExplosions, explosions.size())) {
			out.println(name + ": " + explosion);
		}
		Map<EntityType, Integer> spawned = new EnumMap<>(EntityType.class);
		for (StandInEntity entity : entities.subList(reportedEntities, entities.size())) {
			spawned.merge(entity.getType(), 1, Integer::sum);
		}
		if (!spawned.isEmpty()) {
			out.println(name + ": entities spawned " + spawned);
		}
		blocksSet.clear();
		reportedExplosions = explosions.size();
		reportedEntities = entities.size();
	}

	public static final class Explosion {

		public final double x;
		public final double y;
		public final double z;
		public final float power;
		public final boolean setFire;
		public final boolean breakBlocks;

		Explosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.power = power;
			this.setFire = setFire;
			this.breakBlocks = breakBlocks;
		}

		@Override
		public String toString() {
			return "explosion of power " + power + " at " + x + " " + y + " " + z + ", fire " + setFire + ", breaks blocks " + breakBlocks;
		}
	}

	public static final class StandInBlock implements Block {

		private final StandInWorld world;
		private final int x;
		private final int y;
		private final int z;

		StandInBlock(StandInWorld world, int x, int y, int z) {
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		private String key() {
			return x + "," + y + "," + z;
		}

		@Override
		public Material getType() {
			Material type = world.blocks.get(key());
			return type != null ? type : y < GROUND ? Material.STONE : Material.AIR;
		}

		@Override
		public void setType(Material type) {
			// No physics update follows, unlike Bukkit's setType, which applies physics by
			// default.
			world.blocks.put(key(), type);
			world.blocksSet.merge(type, 1, Integer::sum);
		}

		@Override
		public Block getRelative(int modX, int modY, int modZ) {
			return world.getBlockAt(x + modX, y + modY, z + modZ);
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public int getZ() {
			return z;
		}

		@Override
		public World getWorld() {
			return world;
		}

		@Override
		public boolean isLiquid() {
			return getType() == Material.WATER || getType() == Material.LAVA;
		}
	}
}
