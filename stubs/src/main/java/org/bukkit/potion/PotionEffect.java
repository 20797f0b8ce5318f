// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean particles;
	private final boolean icon;

	/** duration in ticks; amplifier 0 is level I. */
	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.particles = particles;
		this.icon = icon;
	}

	public PotionEffectType getType() {
		return type;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean hasParticles() {
		return particles;
	}

	@Override
	public String toString() {
		return type.getName() + " " + duration + "t amplifier " + amplifier + (ambient ? " ambient" : "") + (particles ? " particles" : "") + (icon ? " icon" : "");
	}
}
