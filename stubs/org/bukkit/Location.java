// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit;

import org.bukkit.util.Vector;

public record Location(World world, double x, double y, double z, float yaw, float pitch) {
    public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }

    public World getWorld() { return world; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
    public Vector toVector() { return new Vector(x, y, z); }
    /**
     * Ignores the worlds, while Bukkit throws when they differ.
     */
    public double distance(Location other) { return toVector().subtract(other.toVector()).length(); }
}
