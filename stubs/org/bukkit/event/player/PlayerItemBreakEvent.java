// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * No broken item here, unlike Bukkit.
 */
public record PlayerItemBreakEvent(Player player) implements PlayerEvent {
}
