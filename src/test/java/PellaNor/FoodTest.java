/*
 * Checks that once food sharing is running, two food changes on different players leave every
 * player at the later value, 12, after one tick.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.junit.jupiter.api.Test;

class FoodTest {
    @Test
    void everyPlayersFoodFollowsTheLastChange() throws Exception {
        start();
        type(alex, "combination-tarnation play");
        ticks(40);
        // The food announcement has been sent once within the first 40 ticks.
        assertEquals(1, count(alex, "share food!"));
        assertEquals(20, Variables.Combination.food);
        fire(new FoodLevelChangeEvent(bo, 15));
        fire(new FoodLevelChangeEvent(cy, 12));
        ticks(1);
        for (Player player : Bukkit.getOnlinePlayers())
            assertEquals(12, player.getFoodLevel());
    }
}
