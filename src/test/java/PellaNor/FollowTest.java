/*
 * Checks, with alex as the move player, that one tick puts bo, 6 blocks off, onto alex with zero
 * velocity, and gives cy, 2 blocks off, a velocity toward alex.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Location;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class FollowTest {
    @Test
    void aFarFollowerLandsOnTheMoverWithNoPushAndANearOneIsPulled() throws Exception {
        start();
        type(alex, "combination-tarnation play all_are_one");
        Variables.All_In_One.moveplayer = alex;
        bo.teleport(new Location(alex.getWorld(), 6, 64, 0));
        cy.teleport(new Location(alex.getWorld(), 0, 64, 2));
        ticks(1);
        assertEquals(alex.getLocation(), bo.getLocation());
        assertEquals(new Vector(0, 0, 0), bo.getVelocity());
        // Cy at z 2 and alex at z 0 give a pull of one unit along -z.
        assertEquals(new Vector(0, 0, -1), cy.getVelocity());
        ticks(1);
        assertEquals(new Vector(0, 0, 0), bo.getVelocity());
    }
}
