// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/** A player's own 2x2 crafting grid; slot 0 is its result slot. */
public class CraftingInventory extends Inventory {
    /**
     * No getMatrix or getRecipe here, unlike Bukkit.
     */
    public CraftingInventory() { super(InventoryType.CRAFTING, 5); }

    public ItemStack getResult() { return getItem(0); }
    public void setResult(ItemStack result) { setItem(0, result); }
}
