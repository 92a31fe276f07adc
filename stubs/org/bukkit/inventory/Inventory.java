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

    /** Takes as many items of the given type as the stack holds, from the first slots on. */
    public void removeItem(ItemStack item) {
        // Matches by type only and reports no shortfall; Bukkit also compares meta and returns the
        // leftovers.
        int left = item.amount();
        for (int i = 0; i < items.length && left > 0; i++) {
            if (items[i] == null || items[i].getType() != item.getType())
                continue;
            int taken = Math.min(left, items[i].amount());
            left -= taken;
            items[i] = taken == items[i].amount() ? null : new ItemStack(item.getType(), items[i].amount() - taken);
        }
    }
}
