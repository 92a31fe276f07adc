/*
 * Drives the all_are_one game through the command and checks that each role changes what its
 * player may do. A block break by alex is cancelled and a place by bo goes through. A chest bo
 * opens is swapped back to the crafting view, while alex keeps it. The test then checks the
 * effects and visibility given one tick later, that the role-change message repeats after exactly
 * 600 ticks, and that turning the game off ends the cancelling.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

import static org.bukkit.potion.PotionEffectType.FAST_DIGGING;
import static org.bukkit.potion.PotionEffectType.WEAKNESS;

class AllAreOneTest {
    @Test
    void eachRoleKeepsItsPowerAndRolesAreRedrawnEvery600Runs() throws Exception {
        start();
        type(alex, "combination-tarnation play all_are_one");
        // The announcement is sent once when the game starts, which gives the baseline of 1 for
        // the count taken 600 ticks later.
        assertEquals(1, count(cy, "Alright role change!"));
        // Roles are written straight into the shared fields after the start, replacing whatever
        // the start assigned, so the checks below know who holds each role; alex holds both the
        // move and inventory roles.
        Variables.All_In_One.moveplayer = alex;
        Variables.All_In_One.mineplayer = bo;
        Variables.All_In_One.combatplayer = cy;
        Variables.All_In_One.inventoryplayer = alex;

        BlockBreakEvent breakByAlex = new BlockBreakEvent(alex);
        fire(breakByAlex);
        assertTrue(breakByAlex.isCancelled());
        BlockPlaceEvent placeByBo = new BlockPlaceEvent(bo);
        fire(placeByBo);
        assertFalse(placeByBo.isCancelled());
        Inventory chest = Bukkit.createInventory(null, 27, "Chest");
        bo.openInventory(chest);
        fire(new InventoryOpenEvent(bo, chest));
        // Bo's chest is closed back to the 2x2 crafting view, while alex, holding the inventory
        // role, keeps the very same chest object.
        assertEquals(InventoryType.CRAFTING, bo.getOpenInventory().getTopInventory().getType());
        alex.openInventory(chest);
        fire(new InventoryOpenEvent(alex, chest));
        assertSame(chest, alex.getOpenInventory().getTopInventory());

        // Effects and visibility are not applied when the roles are set, only on the next tick.
        ticks(1);
        assertTrue(alex.hasPotionEffect(WEAKNESS) && bo.hasPotionEffect(WEAKNESS));
        assertFalse(cy.hasPotionEffect(WEAKNESS));
        assertTrue(bo.hasPotionEffect(FAST_DIGGING));
        assertFalse(alex.hasPotionEffect(FAST_DIGGING));
        assertTrue(bo.canSee(alex));
        assertFalse(bo.canSee(cy));

        // One tick here plus 598 plus the earlier 1 makes 599, still one message; the next tick is
        // the 600th and sends the second.
        ticks(598);
        assertEquals(1, count(cy, "Alright role change!"));
        ticks(1);
        assertEquals(2, count(cy, "Alright role change!"));

        // The same command a second time turns the game off, after which a break by cy is no
        // longer cancelled.
        type(alex, "combination-tarnation play all_are_one");
        assertEquals("§bThe plugin is now off! No moe painw :3", last(cy));
        BlockBreakEvent breakByCy = new BlockBreakEvent(cy);
        fire(breakByCy);
        assertFalse(breakByCy.isCancelled());
        // Plain play runs for 700 ticks and is switched off before all_are_one starts anew; after
        // 600 more ticks the count must reach 4, up from the 2 already sent.
        type(alex, "combination-tarnation play");
        ticks(700);
        type(alex, "combination-tarnation play");
        type(alex, "combination-tarnation play all_are_one");
        ticks(600);
        assertEquals(4, count(cy, "Alright role change!"));
    }
}
