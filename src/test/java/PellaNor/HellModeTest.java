/*
 * Checks that hell_mode flips its flag each time it is typed, broadcasting a warning when it turns
 * on and a notice when it turns off, and that adding the word all turns it on with its own notice
 * to the sender.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HellModeTest {
    @Test
    void hellModeTogglesWithItsWarnings() throws Exception {
        start();
        type(alex, "combination-tarnation hell_mode");
        assertTrue(Variables.Patameters.hell_mode);
        // Cy gets the warning as well as alex, so it is broadcast; the hint about 'all' is checked
        // on alex.
        assertEquals(1, count(cy, "§c§lWARNING! §cYou just turned on hell mode."));
        assertEquals(1, count(alex, "To enable all of them type in this command again but add 'all'"));

        type(alex, "combination-tarnation hell_mode");
        assertFalse(Variables.Patameters.hell_mode);
        assertEquals("Hell mode is now turned off", last(cy));

        type(alex, "combination-tarnation hell_mode all");
        assertTrue(Variables.Patameters.hell_mode);
        assertEquals("§cAll extra combination's have been turned on. Please be aware of the risks you take doing this", last(alex));
    }
}
