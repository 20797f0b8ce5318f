// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit;

import org.bukkit.util.Vector;

/** A place in a world, with the direction an entity there looks in. */
public class Location implements Cloneable {

	private final World world;
	private double x;
	private double y;
	private double z;
	private Vector direction = new Vector(0, 0, 1);

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockY() {
		return (int) Math.floor(y);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	/** Moves this location in place. */
	public Location add(double dx, double dy, double dz) {
		x += dx;
		y += dy;
		z += dz;
		return this;
	}

	/** A unit vector along the look direction. */
	public Vector getDirection() {
		return direction.clone();
	}

	public Location setDirection(Vector vector) {
		double length = Math.sqrt(vector.getX() * vector.getX() + vector.getY() * vector.getY() + vector.getZ() * vector.getZ());
		direction = new Vector(vector.getX() / length, vector.getY() / length, vector.getZ() / length);
		return this;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z).setDirection(direction);
	}
}
