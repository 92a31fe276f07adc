/*
 * Keeps every online player on one shared body by running repeatedly and copying shared values
 * onto each player. While the plugin is on, each run advances run counters and switches on shared
 * food, inventory, held slot and, in hell mode, crosshair and crouch control once their configured
 * thresholds pass; past its own threshold it calls Health_start.heal_start until Health is true.
 * It then walks the online players. Each player is synced to the shared pools and the current
 * controlling players, or is part of closing out a shared death once all have respawned, or is
 * held at spawn. State lives in static fields of Variables, which the listener classes write and
 * this task reads.
 */
package PellaNor;

import PellaNor.play.Health_start;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Runs the shared-body game loop. Every run advances the counters (the role counter only while all
 * are one), so each threshold below is measured in runs of this task.
 */
public class Combine extends BukkitRunnable {
    /**
     * Public and static; while it is false, every run sets Variables.Combination.Inv_start again.
     */
    public static boolean Inventory = false;
    private final Random random = new Random();
    /**
     * Runs counted while the plugin is on. time / 20 uses integer division and is what gets
     * compared with the Patameters thresholds, so Food_time 30 first passes on run 600.
     */
    private int time;
    /**
     * This class only reads it: it gates the health sync and the tip in the food message, and
     * while it stays false each run past Health_time calls heal_start again.
     */
    public static boolean Health = false;
    /**
     * Set once when shared food starts, so the broadcast and the refill to 20 happen a single
     * time.
     */
    private boolean Food = false;
    /**
     * Slot, Look and Crouch record whether each control has been handed out; once true the first
     * draw is not repeated and the per-player sync for it runs.
     */
    private boolean Slot = false;
    private boolean Look = false;
    private boolean Crouch = false;
    /**
     * Runs since the current held-slot controller was drawn; reaching 1800 hands the role to a new
     * random player. looktime and crouchtime work the same way for crosshair and crouching.
     */
    private int slottime = 0;
    private int looktime = 0;
    private int crouchtime = 0;
    /**
     * Consecutive runs with all_are_one on; any run with it off sets it back to 0, and reaching
     * 600 reshuffles all four roles.
     */
    private int mixup = 0;
    public static boolean first = true;
    private boolean isplayercrafting = false;

    public void run() {
        // Snapshot of online players for this run, so index-based random draws and the loop see
        // one fixed list.
        List<Player> onlinePlayers = new ArrayList<>(Bukkit.getOnlinePlayers());
        if (Variables.Patameters.pluginIsOn) {
            ++this.time;
            this.mixup = Variables.All_In_One.all_are_one ? this.mixup + 1 : 0;
            // Counters advance before any check, so after a reset to 0 the value 1800 is reached
            // on the 1800th run.
            ++this.slottime;
            ++this.looktime;
            ++this.crouchtime;


            // While a shared death is in progress and the death count differs from the online
            // count, everyone is damaged by their max health and the run ends early. Each kill
            // fires a death that raises dead, so with 3 online and dead at 1 this repeats until
            // dead reaches 3.
            if (Variables.Combination.dead != onlinePlayers.size() && Variables.Combination.aredead) {
                for (Player player : onlinePlayers)
                    player.damage(player.getMaxHealth());
                return;
            }

            if (this.time / 20 >= Variables.Patameters.Health_time && !Health)
                Health_start.heal_start();

            if (this.time / 20 >= Variables.Patameters.Food_time && !Food) {
                String message = (ChatColor.AQUA + "Yo your favourite plugin back! " + ChatColor.DARK_AQUA + "Horaay..." + ChatColor.AQUA + "Anyway, now all the " + onlinePlayers.size() + ChatColor.GOLD + " share food!");
                if (Health)
                    message += ChatColor.AQUA + " Since ya'll share health you will be able to heal faster tho (just a tip :} )";
                Bukkit.broadcastMessage(message);
                // The shared pool is filled to 20 when sharing starts, so the sync below sets
                // every player to full food.
                Variables.Combination.food = 20;
                Food = true;
            }


            // Inv_start lets the sync loop copy a changed inventory into the shared store; this
            // class never changes Inventory, so the assignment repeats each run.
            if (this.time / 20 >= Variables.Patameters.Inventory_time && !Inventory)
                Variables.Combination.Inv_start = true;

            // nextInt needs a positive bound, so these draws wait until a player is online.
            if (this.time / 20 >= Variables.Patameters.Slot_time && !Slot && !onlinePlayers.isEmpty()) {
                Bukkit.broadcastMessage("Slot");
                this.slottime = 0;
                // A random player becomes the held-slot controller; slottime was just set to 0, so
                // the next hand-over is 1800 runs away.
                Variables.Combination.slotupdateplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                Bukkit.broadcastMessage(ChatColor.GREEN + Variables.Combination.slotupdateplayer.getName() + " now controls the held item!");
                Slot = true;
            }


            // Crosshair and crouch control are only handed out in hell mode, each on its own
            // threshold.
            if (Variables.Patameters.hell_mode) {
                if (this.time / 20 >= Variables.Patameters.Look_time && !Look && !onlinePlayers.isEmpty()) {
                    Bukkit.broadcastMessage("Look");
                    this.looktime = 0;
                    Variables.Combination.lookupdateplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                    Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + Variables.Combination.lookupdateplayer.getName() + " now controls the crosshair!");
                    Look = true;
                }

                if (this.time / 20 >= Variables.Patameters.Crouch_time && !Crouch && !onlinePlayers.isEmpty()) {
                    Bukkit.broadcastMessage("Crouch");
                    this.crouchtime = 0;
                    Variables.Combination.crouchupdateplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                    Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + Variables.Combination.crouchupdateplayer.getName() + " now controls crouching!");
                    Crouch = true;
                }
            }


            // A negative pool is clamped to 0 and every player takes damage equal to their current
            // health, killing all of them together.
            if (Variables.Combination.health < 0.0D) {
                Variables.Combination.health = 0.0D;
                for (Player player : onlinePlayers)
                    player.damage(player.getHealth());
            }

            // Each player falls into one of three cases: normal sync when fewer have died than are
            // online and every player has respawned, a reset of the shared pools once all have
            // respawned after a shared death, or being held at spawn while others have still to
            // respawn.
            for (Player player : onlinePlayers) {
                // respawns is reset to 0 on every death and raised by one per respawn, so this
                // holds only after a full round of respawns; with 3 online, respawns must reach 3.
                if (Variables.Combination.dead < Bukkit.getOnlinePlayers().size() && Variables.Combination.respawns >= onlinePlayers.size()) {
                    if (Health)
                        player.setHealth(Variables.Combination.health);
                    if (Food)
                        player.setFoodLevel(Variables.Combination.food);
                    // Only the player who last raised InvUpdate is copied, and the copy clears the
                    // flag, so one change is copied once.
                    if (Variables.Combination.Inv_start && Variables.Combination.InvUpdate && player == Variables.Combination.invupdateplayer)
                        ExecuteInventoryUpdate(player);
                    if (Slot) {
                        // Non-controllers are moved to the controller's hotbar slot; the
                        // controller's own slot is left as it is.
                        if (player != Variables.Combination.slotupdateplayer)
                            player.getInventory().setHeldItemSlot(Variables.Combination.slotupdateplayer.getInventory().getHeldItemSlot());
                        // This check sits inside the player loop; the reset to 0 keeps later
                        // players in the same run from drawing again.
                        if (this.slottime == 1800) {
                            this.slottime = 0;
                            Variables.Combination.slotupdateplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                            Bukkit.broadcastMessage(ChatColor.GREEN + Variables.Combination.slotupdateplayer.getName() + " now controls the held item!");
                        }
                    }
                    if (Variables.Patameters.hell_mode) {
                        if (Look) {
                            // Rotation is only set when pitch or yaw differs, so players already
                            // aligned are not touched.
                            if (player != Variables.Combination.lookupdateplayer && (player.getLocation().getPitch() != Variables.Combination.lookupdateplayer.getLocation().getPitch() || player.getLocation().getYaw() != Variables.Combination.lookupdateplayer.getLocation().getYaw()))
                                player.setRotation(Variables.Combination.lookupdateplayer.getLocation().getYaw(), Variables.Combination.lookupdateplayer.getLocation().getPitch());
                            if (this.looktime == 1800) {
                                this.looktime = 0;
                                Variables.Combination.lookupdateplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                                Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + Variables.Combination.lookupdateplayer.getName() + " now controls the crosshair!");
                            }
                        }
                        if (Crouch) {
                            // Sync sneaking only when it differs from the controlling player
                            if (player != Variables.Combination.crouchupdateplayer && player.isSneaking() != Variables.Combination.crouchupdateplayer.isSneaking()) {
                                player.setSneaking(Variables.Combination.crouchupdateplayer.isSneaking());
                                player.updateInventory();
                            }
                            if (this.crouchtime == 1800) {
                                this.crouchtime = 0;
                                Variables.Combination.crouchupdateplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                                Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + Variables.Combination.crouchupdateplayer.getName() + " now controls crouching!");
                            }
                        }
                    }

                    if (Variables.All_In_One.all_are_one) {
                        if (player != Variables.All_In_One.combatplayer)
                            player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 20, 126));

                        if (player != Variables.All_In_One.moveplayer) {
                            // A player more than 4 blocks away is moved onto the mover; a nearer
                            // one is pulled towards it, and one standing on it is left as it is.
                            Vector direction = Variables.All_In_One.moveplayer.getLocation().toVector().subtract(player.getLocation().toVector()).normalize();
                            double distance = player.getLocation().distance(Variables.All_In_One.moveplayer.getLocation());
                            if (distance > 4) {
                                player.teleport(Variables.All_In_One.moveplayer);

                            } else if (distance > 0) {
                                // Velocity is the unit direction scaled by half the distance: at 3
                                // blocks the player is pushed at 1.5 towards the mover.
                                Vector velocity = direction.multiply(distance / 2);
                                player.setVelocity(velocity);
                            }

                        }
                        // The mining player gets haste at amplifier 3 for 10 ticks with particles
                        // hidden, unless they are also the mover; every other player has haste
                        // removed on each run.
                        if (player != Variables.All_In_One.moveplayer && player == Variables.All_In_One.mineplayer)
                            player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 10, 3, true, false));
                        else
                            player.removePotionEffect(PotionEffectType.FAST_DIGGING);

                        // Every online player is hidden, then only the mover is shown again, so
                        // the mover is the one other player each player can see.
                        for (Player hideplayer : onlinePlayers)
                           player.hidePlayer(hideplayer);
                        player.showPlayer(Variables.Patameters.comtar, Variables.All_In_One.moveplayer);

                        // Each role is drawn separately, so one player can hold several; the reset
                        // to 0 inside the loop limits the reshuffle to once per run.
                        if (this.mixup >= 600) {
                            Variables.All_In_One.moveplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                            Variables.All_In_One.mineplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                            Variables.All_In_One.combatplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                            Variables.All_In_One.inventoryplayer = onlinePlayers.get(this.random.nextInt(onlinePlayers.size()));
                            Bukkit.broadcastMessage(ChatColor.AQUA + "Alright role change! So " + ChatColor.GREEN + Variables.All_In_One.moveplayer.getName() + " now controls movement, " + ChatColor.LIGHT_PURPLE + Variables.All_In_One.mineplayer.getName() + " now controls mining, " + ChatColor.GOLD + Variables.All_In_One.combatplayer.getName() + " now controls combat and " + ChatColor.BLUE + Variables.All_In_One.inventoryplayer.getName() + " now controls the inventory");
                            this.mixup = 0;
                        }
                    }
                    continue;
                }
                // Reached when dead is at least the online count and every player has respawned:
                // the shared death ends and health and food go back to 20. The continue skips the
                // spawn teleport for this player.
                if (Variables.Combination.respawns >= Bukkit.getOnlinePlayers().size()) {
                    Variables.Combination.aredead = false;
                    Variables.Combination.dead = 0;
                    Variables.Combination.health = 20.0D;
                    Variables.Combination.food = 20;
                    continue;
                }
                // Until everyone has respawned, each player is held on every run at their bed
                // spawn, or at their world's spawn when they have none.
                if (player.getBedSpawnLocation() != null) {
                    player.teleport(Objects.requireNonNull(player.getBedSpawnLocation()));
                    continue;
                }
                player.teleport(Objects.requireNonNull(player.getWorld()).getSpawnLocation());
            }
        }
    }

    /**
     * Copies the given player's main slots 0 to 35, armour, off-hand item and experience progress
     * into the shared store, then clears InvUpdate so the next copy waits for a new change event.
     */
    public void ExecuteInventoryUpdate(Player exinvupplayer) {
        for (int i = 0; i < 36; i++) {
            ItemStack item = exinvupplayer.getInventory().getItem(i);
            Variables.Combination.inventory.setItem(i, item);
        }

        Variables.Combination.Helmet = exinvupplayer.getInventory().getHelmet();
        Variables.Combination.Chestplate = exinvupplayer.getInventory().getChestplate();
        Variables.Combination.Leggins = exinvupplayer.getInventory().getLeggings();
        Variables.Combination.Boots = exinvupplayer.getInventory().getBoots();
        Variables.Combination.OffHand = exinvupplayer.getInventory().getItemInOffHand();
        Variables.Combination.exp = exinvupplayer.getExp();
        Variables.Combination.InvUpdate = false;
    }
}
