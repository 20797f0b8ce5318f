// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment LUCK = new Enchantment("LUCK") {
	};

	private final String name;

	protected Enchantment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
