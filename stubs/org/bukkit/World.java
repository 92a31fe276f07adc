// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit;

public class World {
    private final Location spawn = new Location(this, 0, 64, 0);

    public Location getSpawnLocation() { return spawn; }
}
