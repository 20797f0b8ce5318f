// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
