// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.entity;

public interface Blaze extends LivingEntity {
}
