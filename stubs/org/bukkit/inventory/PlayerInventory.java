// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/** A player's 36 slots, with armour, off-hand and the held slot beside them. */
public class PlayerInventory extends Inventory {
    private ItemStack helmet;
    /**
     * No setters for chestplate, leggings or boots here, unlike Bukkit.
     */
    private ItemStack chestplate;
    private ItemStack leggings;
    private ItemStack boots;
    private ItemStack offHand;
    private int heldItemSlot;

    public PlayerInventory() { super(InventoryType.PLAYER, 36); }

    public ItemStack getHelmet() { return helmet; }
    public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
    public ItemStack getChestplate() { return chestplate; }
    public ItemStack getLeggings() { return leggings; }
    public ItemStack getBoots() { return boots; }
    public ItemStack getItemInOffHand() { return offHand; }
    public void setItemInOffHand(ItemStack offHand) { this.offHand = offHand; }
    public int getHeldItemSlot() { return heldItemSlot; }
    /**
     * Any value is kept; Bukkit rejects slots outside 0 to 8.
     */
    public void setHeldItemSlot(int heldItemSlot) { this.heldItemSlot = heldItemSlot; }
}
