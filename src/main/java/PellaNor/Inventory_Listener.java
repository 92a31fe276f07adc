/*
 * Marks which player's inventory changed so the Combine task copies it into the shared inventory.
 * Nearly every handler does the same two things: it sets InvUpdate and records the acting player
 * as invupdateplayer, and Combine then copies that player's slots on a later run and clears the
 * flag. When several events arrive between runs, only the last recorded player is copied. Two
 * handlers differ: one messages a player who shift-clicks a crafting result, and one takes a
 * crafted result's items out of the shared inventory.
 */
package PellaNor;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketEntityEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerBucketFishEvent;
import org.bukkit.event.player.PlayerChangedMainHandEvent;
import org.bukkit.event.player.PlayerCommandSendEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerHarvestBlockEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerItemMendEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerPickupArrowEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerRiptideEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.event.player.PlayerTakeLecternBookEvent;
import org.bukkit.inventory.ItemStack;

public class Inventory_Listener implements Listener {
    @EventHandler
    public void onInvClick(InventoryClickEvent event) {
        Variables.Combination.InvUpdate = true;
        // getWhoClicked returns a HumanEntity, so the cast assumes a player clicked; both click
        // handlers in this class receive every click.
        Variables.Combination.invupdateplayer = (Player) event.getWhoClicked();
        Bukkit.broadcastMessage("clik " + event.isShiftClick() + event.getCursor());
    }

    @EventHandler
    public void onInvDrag(InventoryDragEvent event) {
        Variables.Combination.InvUpdate = true;
        Variables.Combination.invupdateplayer = (Player) event.getWhoClicked();
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Raw slot 0 of a CRAFTING view is the result slot of the player's own 2 by 2 grid; a
        // shift-click there on a non-air item sends the player a message and changes nothing else.
        if (event.getInventory().getType() == InventoryType.CRAFTING && event.getRawSlot() == 0 && event.isShiftClick()) {
            ItemStack result = event.getCurrentItem();
            if (result != null && result.getType() != Material.AIR) {
                    Player player = (Player) event.getWhoClicked();
                    player.sendMessage("You shift-clicked on a recipe in the recipe book!");
                }
            }
        }

        @EventHandler
        public void onInvPickup (PlayerPickupItemEvent event){
            // Picking up an item adds it to the picker's slots, so that player becomes the source
            // for the next copy.
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void pnPlayerDropItem (PlayerDropItemEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onInvClose (InventoryCloseEvent event){
            Variables.Combination.InvUpdate = true;
            // The closer becomes the source whatever kind of inventory was closed.
            Variables.Combination.invupdateplayer = (Player) event.getPlayer();
        }

        @EventHandler
        public void onBlockPlace (BlockPlaceEvent event){
            Variables.Combination.InvUpdate = true;
            // Placing a block uses up the held item, so the placer's slots are copied next.
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onBlockBreak (BlockBreakEvent event){
            Variables.Combination.InvUpdate = true;
            // Breaking a block can wear down the held tool, so the breaker's slots are copied too.
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onEat (PlayerItemConsumeEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onXpGain (PlayerExpChangeEvent event){
            Variables.Combination.InvUpdate = true;
            // Experience progress is among the values ExecuteInventoryUpdate copies, so an
            // experience gain also marks the player.
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onBuketEmpty (PlayerBucketEmptyEvent event){
            Variables.Combination.InvUpdate = true;
            // The four bucket handlers cover emptying, filling, and catching with a bucket, each
            // of which changes the bucket item held.
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onBuketEntity (PlayerBucketEntityEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onBuketFill (PlayerBucketFillEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onBuketFish (PlayerBucketFishEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }


        @EventHandler
        public void onPlayerChangedMainHandEvent (PlayerChangedMainHandEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerCommandSendEvent (PlayerCommandSendEvent event){
            // This event fires when the server sends a player its command list, and it marks that
            // player like the others.
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerEditBookEvent (PlayerEditBookEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerEggThrowEvent (PlayerEggThrowEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerFishEvent (PlayerFishEvent event){
            Variables.Combination.InvUpdate = true;
            // Fishing can bring in items and wear down the rod, so the fisher's slots are copied.
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerHarvestBlockEvent (PlayerHarvestBlockEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerInteractAtEntityEvent (PlayerInteractAtEntityEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerInteractEntityEvent (PlayerInteractEntityEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerItemBreakEvent (PlayerItemBreakEvent event){
            Variables.Combination.InvUpdate = true;
            // A broken tool leaves its slot empty, so the owner's slots are copied.
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerItemMendEvent (PlayerItemMendEvent event){
            Variables.Combination.InvUpdate = true;
            // Mending repairs an item using experience orbs, changing both an item and the
            // experience that gets copied.
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerSwapHandItemsEvent (PlayerSwapHandItemsEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerLevelChangeEvent (PlayerLevelChangeEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerPickupArrowEvent (PlayerPickupArrowEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerRiptideEvent (PlayerRiptideEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerShearEntityEvent (PlayerShearEntityEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onPlayerTakeLecternBookEvent (PlayerTakeLecternBookEvent event){
            Variables.Combination.InvUpdate = true;
            Variables.Combination.invupdateplayer = event.getPlayer();
        }

        @EventHandler
        public void onCraftItem (CraftItemEvent event){
            // The cast assumes a player crafted, as in the click handlers.
            Player player = (Player) event.getWhoClicked();
            // Shift-click crafting returns here and leaves the shared inventory untouched.
            if (event.isShiftClick()) {
                return;
            }
            // Only crafts in the player's own 2 by 2 grid, where the top inventory type is
            // CRAFTING, take the result's items out of the shared inventory.
            if (player.getOpenInventory().getTopInventory().getType() == InventoryType.CRAFTING) {
                // removeItem takes as many matching items as the result holds, no more.
                // requireNonNull throws when the grid has no result.
                Variables.Combination.inventory.removeItem(Objects.requireNonNull(event.getInventory().getResult()));
            }
        }

    }
