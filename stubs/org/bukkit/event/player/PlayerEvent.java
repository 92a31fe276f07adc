// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** An event about one player. */
public interface PlayerEvent extends Event {
    /**
     * Bukkit's PlayerEvent is an abstract class, not an interface.
     */
    Player player();

    default Player getPlayer() { return player(); }
}
