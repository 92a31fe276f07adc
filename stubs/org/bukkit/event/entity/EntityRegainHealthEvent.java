// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * No regain reason or setAmount here, unlike Bukkit.
 */
public record EntityRegainHealthEvent(Entity entity, double amount) implements Event {
    public Entity getEntity() { return entity; }
    public double getAmount() { return amount; }
}
