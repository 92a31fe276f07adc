/*
 * Checks that damage to one player lowers every player's health by the same amount on the next
 * tick, and that the pool follows each heal or damage at once, capped at 20 and floored at 0.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.junit.jupiter.api.Test;

class HealthTest {
    @Test
    void everyPlayersHealthFollowsOnePoolKeptBetween0And20() throws Exception {
        start();
        type(alex, "combination-tarnation play");
        ticks(20);
        assertEquals(1, count(alex, "shared §chealth bar"));
        fire(new EntityDamageEvent(bo, 3));
        ticks(1);
        for (Player player : Bukkit.getOnlinePlayers())
            assertEquals(17, player.getHealth());

        fire(new EntityRegainHealthEvent(cy, 1));
        assertEquals(18, Variables.Combination.health);
        // 18 plus 5 would give 23, so the pool stops at 20.
        fire(new EntityRegainHealthEvent(cy, 5));
        assertEquals(20, Variables.Combination.health);
        // 20 minus 30 would give -10, so the pool stops at 0.
        fire(new EntityDamageEvent(alex, 30));
        assertEquals(0, Variables.Combination.health);
    }
}
