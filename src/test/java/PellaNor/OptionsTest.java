/*
 * Checks the options command. With no more words it lists the combining times, five of them while
 * hell mode is off. With a name, a number and a unit it stores the time in seconds and reports it
 * in minutes and seconds. A bad number or unit is refused and the value kept, the inventory time
 * is refused as disabled, and the look time is refused until hell mode is on.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OptionsTest {
    /**
     * Start runs once for both tests, so they share one loaded plug-in; the second test checks
     * only times that the first one leaves unchanged.
     */
    @BeforeAll
    static void load() throws Exception {
        start();
    }

    @Test
    void optionsListsTheTimesAndSetsOne() {
        type(alex, "combination-tarnation options");
        // Five lines name a time, the last being crouch at 6 seconds.
        assertEquals(5, count(alex, "The time of combining"));
        assertEquals(1, count(alex, "combining health is set to: §a1 seconds"));
        assertEquals("§bThe time of combining crouch is set to: §a6 seconds", last(alex));

        type(alex, "combination-tarnation options health_combine_time 2 min");
        // 2 min gives 2 * 60 = 120 seconds.
        assertEquals(120, Variables.Patameters.Health_time);
        assertEquals("§bThe time of combining health is set to: §a2 minutes", last(alex));
        type(alex, "combination-tarnation options food_combine_time 90 sec");
        assertEquals(90, Variables.Patameters.Food_time);
        // 90 sec is stored as 90 and shown as 1 minute 30 seconds, since 90 = 60 + 30.
        assertEquals("§bThe time of combining food is set to: §a1 minutes 30 seconds", last(alex));
    }

    @Test
    void wrongWordsDisabledAndHellOnlyOptions() {
        type(bo, "combination-tarnation options slot_combine_time soon");
        assertEquals(1, count(bo, "§cInvalid input: 'soon' is not a valid number."));
        // The refused word leaves the slot time at its start value of 4.
        assertEquals(4, Variables.Patameters.Slot_time);
        type(bo, "combination-tarnation options slot_combine_time 5 hours");
        assertEquals(1, count(bo, "§cInvalid time type 'hours'"));

        type(bo, "combination-tarnation options inv_combine_time 9");
        assertEquals("§cThis feature is currently disabled due to a bug. Sorry for the inconvenience", last(bo));
        assertEquals(3, Variables.Patameters.Inventory_time);

        type(bo, "combination-tarnation options look_combine_time 9");
        assertEquals("§cThis option is currently disabled. To turn it on use '/combination-tarnation hell_mode'", last(bo));
        assertEquals(5, Variables.Patameters.Look_time);
        type(bo, "combination-tarnation hell_mode");
        type(bo, "combination-tarnation options look_combine_time 9");
        // After hell_mode the same line is accepted and stores 9.
        assertEquals(9, Variables.Patameters.Look_time);
    }
}
