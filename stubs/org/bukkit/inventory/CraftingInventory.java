// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/** A player's own 2x2 crafting grid and its result slot. */
public class CraftingInventory extends Inventory {
    private ItemStack result;

    public CraftingInventory() { super(InventoryType.CRAFTING, 5); }

    public ItemStack getResult() { return result; }
    public void setResult(ItemStack result) { this.result = result; }
}
