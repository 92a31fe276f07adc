// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent implements Event {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final int rawSlot;
    private final boolean shiftClick;
    private final ItemStack cursor;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int rawSlot, boolean shiftClick, ItemStack cursor) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.rawSlot = rawSlot;
        this.shiftClick = shiftClick;
        this.cursor = cursor;
    }

    public HumanEntity getWhoClicked() { return whoClicked; }
    public Inventory getInventory() { return inventory; }
    public int getRawSlot() { return rawSlot; }
    public boolean isShiftClick() { return shiftClick; }
    public ItemStack getCursor() { return cursor; }
    /**
     * Indexes the one stored inventory by raw slot, so an out-of-range slot throws; Bukkit reads
     * across the whole view and gives null for clicks outside.
     */
    public ItemStack getCurrentItem() { return inventory.getItem(rawSlot); }
}
