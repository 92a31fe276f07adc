/*
 * Runs each sumshi word once. With no word the command returns false, as it also does for a sender
 * that is not a player. The words make alex carry a passenger, report values, chat as Bo, hide and
 * show a player, report the address, and open the two shared crafting inventories.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class SumshiTest {
    @Test
    void eachSumshiWord() throws Exception {
        start();
        assertFalse(Bukkit.dispatchCommand(alex, "sumshi"));
        assertFalse(Bukkit.dispatchCommand(message -> {}, "sumshi ping"));
        type(alex, "sumshi ride");
        assertEquals(1, alex.getPassengers().size());
        type(alex, "sumshi see");
        assertEquals("true", last(alex));
        type(alex, "sumshi chat Bo hello");
        // The line is sent as Bo and broadcast, so cy receives it in the <name> text form.
        assertEquals("<Bo> hello", last(cy));
        type(alex, "sumshi hide Bo");
        assertFalse(alex.canSee(bo));
        type(alex, "sumshi show");
        // Show, given no name, makes bo visible to alex again.
        assertTrue(alex.canSee(bo));
        type(alex, "sumshi ip");
        assertEquals(String.valueOf(alex.getAddress()), last(alex));
        type(alex, "sumshi craftting1");
        assertSame(Variables.Combination.craftingInv, alex.getOpenInventory().getTopInventory());
        type(alex, "sumshi craftting2");
        assertSame(Variables.Combination.playercraftInv, alex.getOpenInventory().getTopInventory());
    }
}
