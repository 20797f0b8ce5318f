// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {

	Location getLocation();

	World getWorld();

	EntityType getType();

	void setVelocity(Vector velocity);

	boolean addPassenger(Entity passenger);

	void setCustomName(String name);
}
