// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.CraftingInventory;

/** A click on the result slot (raw slot 0) of a crafting grid. */
public class CraftItemEvent extends InventoryClickEvent {
    public CraftItemEvent(HumanEntity whoClicked, CraftingInventory inventory, boolean shiftClick) {
        // Fixes slot 0 and a null cursor, unlike Bukkit's event.
        super(whoClicked, inventory, 0, shiftClick, null);
    }

    @Override
    public CraftingInventory getInventory() { return (CraftingInventory) super.getInventory(); }
}
