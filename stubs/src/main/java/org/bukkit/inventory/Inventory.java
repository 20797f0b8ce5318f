// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

	/** Returns what did not fit, by its index among the arguments. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	ItemStack[] getContents();
}
