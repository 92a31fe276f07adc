/*
 * Checks the play command's replies. No word and an unknown word each get their own message, and
 * play switches the game on and off with a broadcast each way. Turning it on clears a player's
 * invulnerability and sets three respawns, and a sender that is not a player can turn it on too.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlayTest {
    /**
     * Both tests share one start, so the game's on or off state carries over from one test to the
     * next.
     */
    @BeforeAll
    static void load() throws Exception {
        start();
    }

    @Test
    void noWordAndAnUnknownWord() {
        type(alex, "combination-tarnation");
        assertEquals("What in tarnation?!?!?!", last(alex));
        type(alex, "combination-tarnation jump");
        assertEquals("§cInvalid argument 'jump'", last(alex));
    }

    @Test
    void playTurnsTheGameOnAndOff() {
        bo.setInvulnerable(true);
        type(alex, "combination-tarnation play");
        assertTrue(Variables.Patameters.pluginIsOn);
        assertEquals("§bThe plugin is now on! §cwhile you can...", last(cy));
        assertFalse(bo.isInvulnerable());
        assertEquals(3, Variables.Combination.respawns);

        type(alex, "combination-tarnation play");
        assertFalse(Variables.Patameters.pluginIsOn);
        assertEquals("§bThe plugin is now off! No moe painw :3", last(cy));

        // A lambda serves as the console sender because CommandSender has the single method
        // sendMessage.
        CommandSender console = message -> {};
        Bukkit.dispatchCommand(console, "combination-tarnation play");
        assertTrue(Variables.Patameters.pluginIsOn);
    }
}
