// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public interface Block {

	Material getType();

	void setType(Material type);

	Block getRelative(int modX, int modY, int modZ);

	int getX();

	int getY();

	int getZ();

	World getWorld();

	boolean isLiquid();
}
