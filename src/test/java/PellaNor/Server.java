/*
 * Helpers shared by the tests. Start loads and enables the plug-in from the compiled classes and
 * joins three players; the other methods type a command as a player, fire an event, run ticks and
 * read back the messages a player received.
 */
package PellaNor;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;

/** Plays the server's part through the stand-in: the plug-in is loaded from its plugin.yml. */
class Server {
    static Player alex;
    static Player bo;
    static Player cy;

    static void start() throws Exception {
        PluginManager manager = Bukkit.getPluginManager();
        // The plug-in is read from target/classes, so the project must be compiled before the
        // tests run.
        manager.enablePlugin(manager.loadPlugin(new File("target/classes")));
        // Each start joins three new players and rebinds these fields, while players joined by an
        // earlier start in the same run stay online.
        alex = Bukkit.join("Alex");
        bo = Bukkit.join("Bo");
        cy = Bukkit.join("Cy");
    }

    static void type(Player player, String line) {
        Bukkit.dispatchCommand(player, line);
    }

    static void fire(Event event) {
        Bukkit.getPluginManager().callEvent(event);
    }

    static void ticks(int count) {
        for (int tick = 0; tick < count; tick++)
            Bukkit.tick();
    }

    static String last(Player player) {
        // Throws if the player has not been sent any message yet.
        return player.messages.get(player.messages.size() - 1);
    }

    static long count(Player player, String text) {
        // Matches any message containing the text, so a fragment also finds a longer line with
        // colour codes.
        return player.messages.stream().filter(message -> message.contains(text)).count();
    }
}
