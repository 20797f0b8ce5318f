// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {

	String getName();

	Block getBlockAt(Location location);

	boolean createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks);

	Entity spawnEntity(Location location, EntityType type);
}
