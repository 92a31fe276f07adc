/*
 * Checks completion of each word of the combination-tarnation command, after play, after options
 * and after a time's number, and checks that hell mode adds the look and crouch times to the
 * options list.
 */
package PellaNor;

import static PellaNor.Server.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

class TabTest {
    @Test
    void completesEachWordOfTheCommand() throws Exception {
        start();
        // The trailing space leaves an empty last word, which a split with -1 keeps, so completion
        // is asked for a fresh word.
        assertEquals(List.of("all_are_one"), Bukkit.tabComplete(alex, "combination-tarnation play "));
        assertEquals(List.of("health_combine_time", "food_combine_time", "inv_combine_time", "slot_combine_time"),
                Bukkit.tabComplete(alex, "combination-tarnation options "));
        assertEquals(List.of("min", "sec"), Bukkit.tabComplete(alex, "combination-tarnation options food_combine_time 2 "));

        type(alex, "combination-tarnation hell_mode");
        assertEquals(List.of("health_combine_time", "food_combine_time", "inv_combine_time", "slot_combine_time", "look_combine_time", "crouch_combine_time"),
                Bukkit.tabComplete(alex, "combination-tarnation options "));
    }
}
