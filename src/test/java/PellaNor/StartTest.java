/*
 * Checks what enabling sets up. The combine times get 1, 3, 4, 5 and 6 seconds, while a food time
 * set to 7 before start is kept. Sumshi ping answers and tab completion offers three words, and
 * the shared health is announced on the 20th tick of play.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void enableSetsZeroTimesAnswersBothCommandsAndRunsTheLoopOnTicks() throws Exception {
        Variables.Patameters.Food_time = 7;
        start();
        assertEquals(1, Variables.Patameters.Health_time);
        assertEquals(7, Variables.Patameters.Food_time);
        assertEquals(3, Variables.Patameters.Inventory_time);
        assertEquals(4, Variables.Patameters.Slot_time);
        assertEquals(5, Variables.Patameters.Look_time);
        assertEquals(6, Variables.Patameters.Crouch_time);

        type(alex, "sumshi ping");
        assertEquals("0", last(alex));
        assertEquals(List.of("play", "options", "hell_mode"), Bukkit.tabComplete(alex, "combination-tarnation "));

        type(alex, "combination-tarnation play");
        ticks(19);
        // Nothing is sent in the first 19 ticks; the 20th tick sends the announcement.
        assertEquals(0, count(bo, "shared §chealth bar"));
        ticks(1);
        assertEquals(1, count(bo, "shared §chealth bar"));
    }
}
