// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.potion;

public abstract class PotionEffectType {

	public static final PotionEffectType SPEED = named("SPEED");
	public static final PotionEffectType SLOW = named("SLOW");
	public static final PotionEffectType SLOW_DIGGING = named("SLOW_DIGGING");
	public static final PotionEffectType INCREASE_DAMAGE = named("INCREASE_DAMAGE");
	public static final PotionEffectType JUMP = named("JUMP");
	public static final PotionEffectType CONFUSION = named("CONFUSION");
	public static final PotionEffectType DAMAGE_RESISTANCE = named("DAMAGE_RESISTANCE");
	public static final PotionEffectType FIRE_RESISTANCE = named("FIRE_RESISTANCE");
	public static final PotionEffectType INVISIBILITY = named("INVISIBILITY");
	public static final PotionEffectType BLINDNESS = named("BLINDNESS");
	public static final PotionEffectType WITHER = named("WITHER");

	private final String name;

	protected PotionEffectType(String name) {
		this.name = name;
	}

	/**
	 * Each type here has only its name, while Bukkit's types also answer getColor and isInstant.
	 */
	private static PotionEffectType named(String name) {
		return new PotionEffectType(name) {
		};
	}

	public String getName() {
		return name;
	}
}
