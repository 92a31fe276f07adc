/*
 * Checks the shared death cycle of the combination game. When one player dies every player's
 * health is set to 0 and the shared inventory is emptied, and a player healed meanwhile is set
 * back to 0 on the next tick. A respawning player with a bed goes to the bed and one without goes
 * to the world spawn, and the shared health is left alone while anyone is still dead. After the
 * last respawn the dead flag clears and health and food return to 20.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class DeathTest {
    @Test
    void oneDeathKillsAllHoldsThemAtSpawnUntilAllRespawnThenRestores() throws Exception {
        start();
        type(alex, "combination-tarnation play");
        ticks(40);
        Variables.Combination.inventory.setItem(4, new ItemStack(Material.STONE));
        fire(new PlayerDeathEvent(alex));
        for (Player player : Bukkit.getOnlinePlayers())
            assertEquals(0, player.getHealth());
        assertEquals(Material.AIR, Variables.Combination.inventory.getItem(4).getType());
        // Health raised on a player who is still dead is forced back to 0 one tick later.
        bo.setHealth(5);
        ticks(1);
        assertEquals(0, bo.getHealth());

        fire(new PlayerDeathEvent(bo));
        fire(new PlayerDeathEvent(cy));
        Location bed = new Location(alex.getWorld(), 10, 70, 10);
        Location away = new Location(alex.getWorld(), 100, 64, 100);
        // Both players are moved away first, so finding them at the bed or the spawn afterwards
        // proves the respawn moved them.
        alex.setBedSpawnLocation(bed);
        alex.teleport(away);
        bo.teleport(away);
        fire(new PlayerRespawnEvent(alex));
        fire(new PlayerRespawnEvent(bo));
        // Setting the pool to 3 while cy is still dead shows that a tick does not reset it yet.
        Variables.Combination.health = 3;
        ticks(1);
        assertEquals(bed, alex.getLocation());
        assertEquals(bo.getWorld().getSpawnLocation(), bo.getLocation());
        assertEquals(3, Variables.Combination.health);

        fire(new PlayerRespawnEvent(cy));
        ticks(2);
        assertFalse(Variables.Combination.aredead);
        assertEquals(20, Variables.Combination.food);
        for (Player player : Bukkit.getOnlinePlayers())
            assertEquals(20, player.getHealth());
    }
}
