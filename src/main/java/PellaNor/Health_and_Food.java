/*
 * Listeners that keep the shared health and food pools in Variables.Combination in step with
 * damage, healing, hunger, deaths and respawns, which the Combine task then copies onto every
 * player.
 */
package PellaNor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class Health_and_Food implements Listener {
    @EventHandler
    public void onDamageEvent(EntityDamageEvent event) {
        if (Variables.Patameters.pluginIsOn &&
                event.getEntity() instanceof Player) {
            // Damage to any player comes off the one pool, clamped at 0: 20 health minus 6 damage
            // leaves 14.
            Variables.Combination.health -= event.getDamage();
            if (Variables.Combination.health <= 0.0D)
                Variables.Combination.health = 0.0D;
            Variables.Combination.InvUpdate = true;
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        if (Variables.Patameters.pluginIsOn) {
            // respawns goes back to 0, so Combine holds players at spawn until every one has
            // respawned again.
            Variables.Combination.respawns = 0;
            Variables.Combination.aredead = true;
            // Each kill below fires this handler again, so dead climbs towards the online count
            // that Combine waits for.
            Variables.Combination.dead++;
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (player.getHealth() != 0.0D)
                    player.damage(player.getMaxHealth());
            }
            //Clear the inventory
            for (int i = 0; i < 36; i++) {
                Variables.Combination.inventory.setItem(i, new ItemStack(Material.AIR));
            }
        }
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent event) {
        if (Variables.Patameters.pluginIsOn) {
            Variables.Combination.respawns++;
            event.getPlayer().setHealth(20.0D);

        }
    }

    @EventHandler
    public void onRegainHealth(EntityRegainHealthEvent event) {
        if (event.getEntity() instanceof Player) {
            // Healing from any player is added to the pool and capped at 20: 18 plus 4 gives 20.
            Variables.Combination.health += event.getAmount();
            if (Variables.Combination.health > 20.0D)
                Variables.Combination.health = 20.0D;
        }
    }

    @EventHandler
    public void onFoodGain(FoodLevelChangeEvent event) {
        // The pool takes the latest food level of whichever entity changed, with no per-player
        // sum.
        Variables.Combination.food = event.getFoodLevel();
    }
}
