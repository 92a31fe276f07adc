/*
 * Checks that within 80 ticks of play one player is announced as the held-item controller, that
 * the slot this player picks is given to every player on the next tick, and that a new controller
 * is announced 1800 ticks after the first.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class SlotTest {
    @Test
    void oneControllerSetsEveryHeldSlotAndIsRedrawnEvery1800Runs() throws Exception {
        start();
        type(alex, "combination-tarnation play");
        ticks(80);
        assertEquals(1, count(alex, "now controls the held item!"));
        Variables.Combination.slotupdateplayer.getInventory().setHeldItemSlot(7);
        ticks(1);
        for (Player player : Bukkit.getOnlinePlayers())
            assertEquals(7, player.getInventory().getHeldItemSlot());

        // 80 + 1 + 1798 = 1879 ticks give one announcement, and tick 1880, 1800 after tick 80,
        // gives the second.
        ticks(1798);
        assertEquals(1, count(alex, "now controls the held item!"));
        ticks(1);
        assertEquals(2, count(alex, "now controls the held item!"));
    }
}
