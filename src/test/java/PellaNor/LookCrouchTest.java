/*
 * Checks that with hell mode on, the players chosen to control the crosshair and crouching set
 * every player's yaw, pitch and sneaking on the next tick. The crosshair controller is announced
 * again at tick 1900 and the crouch controller at tick 1920.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class LookCrouchTest {
    @Test
    void inHellModeControllersSetEveryCrosshairAndCrouchAndAreRedrawn() throws Exception {
        start();
        type(alex, "combination-tarnation hell_mode");
        type(alex, "combination-tarnation play");
        ticks(120);
        Variables.Combination.lookupdateplayer.setRotation(90, 30);
        Variables.Combination.crouchupdateplayer.setSneaking(true);
        ticks(1);
        for (Player player : Bukkit.getOnlinePlayers()) {
            assertEquals(90, player.getLocation().getYaw());
            assertEquals(30, player.getLocation().getPitch());
            assertTrue(player.isSneaking());
        }

        // 121 ticks have passed, so this brings the total to 1899 with one crosshair message; the
        // 1900th tick sends the second, then 19 more ticks reach 1919 and the 1920th sends the
        // second crouch message.
        ticks(1899 - 121);
        assertEquals(1, count(alex, "now controls the crosshair!"));
        ticks(1);
        assertEquals(2, count(alex, "now controls the crosshair!"));
        ticks(19);
        assertEquals(1, count(alex, "now controls crouching!"));
        ticks(1);
        assertEquals(2, count(alex, "now controls crouching!"));
    }
}
