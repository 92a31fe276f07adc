// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
// It also plays the server: online players, commands and ticks, for the example and the tests.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Player> players = new ArrayList<>();
    private static final World world = new World();

    public static PluginManager getPluginManager() { return pluginManager; }
    public static Collection<Player> getOnlinePlayers() { return Collections.unmodifiableList(players); }
    /**
     * Only an exact name in any case is matched here, while Bukkit's getPlayer also matches a
     * player by the start of the name.
     */
    public static Player getPlayer(String name) { return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
    public static void broadcastMessage(String message) { players.forEach(p -> p.sendMessage(message)); }
    /**
     * The holder and title are dropped here, unlike Bukkit, where the inventory keeps its holder.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(InventoryType.CHEST, size); }

    public static Player join(String name) {
        Player player = new Player(name, world);
        players.add(player);
        return player;
    }

    /** Runs a command line typed by the sender, such as "sumshi ping", through its executor. */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        return pluginManager.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** The completions offered for the last word of a partly typed line. */
    public static List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        return pluginManager.getCommand(words[0]).tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** One server tick. */
    public static void tick() { BukkitRunnable.tick(); }
}
