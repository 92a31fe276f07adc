// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * No getEntity or drops here, unlike Bukkit.
 */
public record PlayerDeathEvent(Player player) implements Event {
}
