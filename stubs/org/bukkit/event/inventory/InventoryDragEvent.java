// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

/**
 * No slots, items or setCancelled here, unlike Bukkit.
 */
public record InventoryDragEvent(HumanEntity whoClicked) implements Event {
    public HumanEntity getWhoClicked() { return whoClicked; }
}
