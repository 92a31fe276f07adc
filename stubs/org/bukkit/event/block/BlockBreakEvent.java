// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent implements Event {
    private final Player player;
    private boolean cancelled;

    /**
     * Player only; Bukkit's constructor also takes the broken block.
     */
    public BlockBreakEvent(Player player) { this.player = player; }

    public Player getPlayer() { return player; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
