// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/**
 * Cannot be cancelled here, unlike Bukkit's event.
 */
public record InventoryOpenEvent(HumanEntity player, Inventory inventory) implements Event {
    public HumanEntity getPlayer() { return player; }
    public Inventory getInventory() { return inventory; }
}
