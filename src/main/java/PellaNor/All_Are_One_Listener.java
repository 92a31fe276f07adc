/*
 * While all_are_one is set, restricts shared actions to the players given roles by Cmd: only the
 * inventory player keeps non-player inventories open, and only the mining player may break or
 * place blocks. Roles are compared by reference, so a role that was never assigned blocks
 * everyone.
 */
package PellaNor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;

public class All_Are_One_Listener implements Listener {
    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent event) {
        if (Variables.All_In_One.all_are_one) {
            if (event.getPlayer() instanceof Player player) {
                // Other players' container inventories are closed as soon as they open, while
                // their own player inventory is exempt.
                if (player != Variables.All_In_One.inventoryplayer && event.getInventory().getType() != InventoryType.PLAYER) {
                    player.closeInventory();
                }
            }
        }
    }

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        if (Variables.All_In_One.all_are_one) {
            if (event.getPlayer() != Variables.All_In_One.mineplayer) {
                event.setCancelled(true);
            }
        }
    }
    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        if (Variables.All_In_One.all_are_one) {
            if (event.getPlayer() != Variables.All_In_One.mineplayer) {
                event.setCancelled(true);
            }
        }
    }
}
