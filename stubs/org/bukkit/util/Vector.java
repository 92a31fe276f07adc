// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    /**
     * Returns a new vector; Bukkit's changes this one in place.
     */
    public Vector subtract(Vector other) { return new Vector(x - other.x, y - other.y, z - other.z); }
    public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }
    public Vector normalize() { return multiply(1 / length()); }
    public double length() { return Math.sqrt(x * x + y * y + z * z); }
}
