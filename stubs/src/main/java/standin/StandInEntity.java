// Stand-in of the Minecraft server (no registry serves one): only what the plug-in needs to run.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/** An entity in a stand-in world; its subclasses are the kinds the plug-in spawns. */
public class StandInEntity implements Entity {

	private final EntityType type;
	Location location;
	public String customName;
	public Vector velocity = new Vector(0, 0, 0);
	public final List<Entity> passengers = new ArrayList<>();

	StandInEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	static StandInEntity of(EntityType type, Location location) {
		switch (type) {
		case ZOMBIE:
			return new ZombieEntity(type, location);
		case HUSK:
			return new HuskEntity(location);
		case CREEPER:
			return new CreeperEntity(location);
		case BLAZE:
			return new BlazeEntity(location);
		// Any other type, player included, becomes a bare entity, while Bukkit refuses to spawn a
		// player.
		default:
			return new StandInEntity(type, location);
		}
	}

	/** A copy: changing it does not move the entity. */
	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public void setVelocity(Vector newVelocity) {
		velocity = newVelocity.clone();
	}

	@Override
	public boolean addPassenger(Entity passenger) {
		// An entity may ride itself here, where Bukkit throws, and the passenger is not taken off
		// an earlier vehicle.
		return !passengers.contains(passenger) && passengers.add(passenger);
	}

	@Override
	public void setCustomName(String name) {
		customName = name;
	}

	public static class Living extends StandInEntity implements LivingEntity {

		public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

		Living(EntityType type, Location location) {
			super(type, location);
		}

		/** Takes the place of an effect of the same type. */
		@Override
		public boolean addPotionEffect(PotionEffect effect) {
			effects.put(effect.getType(), effect);
			return true;
		}

		@Override
		public void removePotionEffect(PotionEffectType effectType) {
			effects.remove(effectType);
		}
	}

	public static class ZombieEntity extends Living implements Zombie {

		public boolean baby;

		ZombieEntity(EntityType type, Location location) {
			super(type, location);
		}

		@Override
		public void setBaby(boolean isBaby) {
			baby = isBaby;
		}
	}

	public static class HuskEntity extends ZombieEntity implements Husk {

		HuskEntity(Location location) {
			super(EntityType.HUSK, location);
		}
	}

	public static class CreeperEntity extends Living implements Creeper {

		public int explosionRadius = 3;

		CreeperEntity(Location location) {
			super(EntityType.CREEPER, location);
		}

		@Override
		public void setExplosionRadius(int radius) {
			explosionRadius = radius;
		}
	}

	public static class BlazeEntity extends Living implements Blaze {

		BlazeEntity(Location location) {
			super(EntityType.BLAZE, location);
		}
	}
}
