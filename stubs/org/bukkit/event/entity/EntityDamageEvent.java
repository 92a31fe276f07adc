// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * No damage cause or setDamage here, unlike Bukkit.
 */
public record EntityDamageEvent(Entity entity, double damage) implements Event {
    public Entity getEntity() { return entity; }
    public double getDamage() { return damage; }
}
