/*
 * Checks the shared inventory. A click on alex's own inventory makes the next tick copy alex's
 * slots, helmet, off-hand item and experience into the shared fields and clear the update flag. Of
 * two craft events from alex's crafting grid, the one built with true leaves shared slot 0 alone
 * and the one built with false empties it, while the other slots keep their items.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Material;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

class InventoryTest {
    @Test
    void theChangedPlayersInventoryIsCopiedAndASingleCraftTakesFromIt() throws Exception {
        start();
        type(alex, "combination-tarnation play");
        fire(new EntityDamageEvent(bo, 1));
        ticks(60);
        Inventory shared = Variables.Combination.inventory;
        // After 60 ticks of play with empty inventories, shared slot 0 is still empty.
        assertNull(shared.getItem(0));

        ItemStack planks = new ItemStack(Material.OAK_PLANKS, 4);
        ItemStack stone = new ItemStack(Material.STONE, 64);
        ItemStack helmet = new ItemStack(Material.IRON_HELMET);
        ItemStack shield = new ItemStack(Material.SHIELD);
        PlayerInventory own = alex.getInventory();
        own.setItem(0, planks);
        // Slots 0 and 1 hold the same planks stack, so the craft can show that only the first one
        // is taken.
        own.setItem(1, planks);
        own.setItem(35, stone);
        own.setHelmet(helmet);
        own.setItemInOffHand(shield);
        alex.setExp(0.5f);
        fire(new InventoryClickEvent(alex, own, 10, false, null));
        ticks(1);
        assertEquals(planks, shared.getItem(0));
        assertEquals(stone, shared.getItem(35));
        // The helmet and shield must be the very objects set on alex, not equal copies.
        assertSame(helmet, Variables.Combination.Helmet);
        assertSame(shield, Variables.Combination.OffHand);
        assertEquals(0.5f, Variables.Combination.exp);
        assertFalse(Variables.Combination.InvUpdate);

        CraftingInventory grid = (CraftingInventory) alex.getOpenInventory().getTopInventory();
        grid.setResult(new ItemStack(Material.OAK_PLANKS, 4));
        fire(new CraftItemEvent(alex, grid, true));
        assertEquals(planks, shared.getItem(0));
        fire(new CraftItemEvent(alex, grid, false));
        // Only slot 0 is emptied: slot 1 still holds the planks and slot 35 the stone.
        assertNull(shared.getItem(0));
        assertEquals(planks, shared.getItem(1));
        assertEquals(stone, shared.getItem(35));
    }
}
