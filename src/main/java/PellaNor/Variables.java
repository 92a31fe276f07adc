/*
 * Holds the static state shared between the Combine task and the listeners: settings in
 * Patameters, the shared pools and controlling players in Combination, and the role holders for
 * all-in-one play in All_In_One.
 */
package PellaNor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Variables {
    public static class Patameters {
        /**
         * The plugin passed to showPlayer when all-in-one play shows the mover.
         */
        public static Plugin comtar = null;
        public static boolean pluginIsOn = false;
        public static boolean hell_mode = false;
        /**
         * Start thresholds, compared with Combine's run count divided by 20.
         */
        public static int Health_time;
        public static int Food_time;
        public static int Inventory_time;
        public static int Slot_time;
        public static int Look_time;
        public static int Crouch_time;
    }

    public static class Combination {
        /**
         * Shared health, kept between 0 and 20 by the listeners.
         */
        public static double health;
        public static int food;
        public static float exp;
        /**
         * respawns counts respawns since the last death, and dead counts deaths in the current
         * shared death.
         */
        public static int respawns;
        public static int dead;
        public static boolean InvUpdate;
        public static boolean Inv_start;
        public static boolean aredead = false;
        public static Player invupdateplayer;
        public static Player slotupdateplayer;
        public static Player lookupdateplayer;
        public static Player crouchupdateplayer;
        /**
         * 36 slots, matching the main slots 0 to 35 that ExecuteInventoryUpdate copies.
         */
        public static Inventory inventory = Bukkit.createInventory(null, 36, "Global Inventory");
        public static Inventory playercraftInv = Bukkit.createInventory(null, 9, "Global Player Crafting");
        public static Inventory craftingInv = Bukkit.createInventory(null, 9, "Global Player Crafting");
        public static ItemStack Helmet;
        public static ItemStack Chestplate;
        public static ItemStack Leggins;
        public static ItemStack Boots;

        public static ItemStack OffHand;
        public static int timer = 0;
    }

    public static class All_In_One {
        public static boolean all_are_one;
        public static Player moveplayer;
        public static Player combatplayer;
        public static Player mineplayer;
        public static Player inventoryplayer;
    }
}
