// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final ItemStack[] items;

    public Inventory(InventoryType type, int size) {
        this.type = type;
        this.items = new ItemStack[size];
    }

    public InventoryType getType() { return type; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }

    /** Removes every stack equal to the given one in type and amount. */
    public void remove(ItemStack item) {
        for (int i = 0; i < items.length; i++)
            if (item.equals(items[i]))
                items[i] = null;
    }
}
