// The example (see README): plays the server's part through the stand-in in stubs/.
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Example {
    public static void main(String[] args) throws Exception {
        PluginManager manager = Bukkit.getPluginManager();
        Plugin plugin = manager.loadPlugin(new File(args[0]));
        manager.enablePlugin(plugin);
        // Bukkit.join and Bukkit.tick exist only in this stub; the real Bukkit class offers
        // neither method.
        Player steve = Bukkit.join("Steve");
        Bukkit.join("Alex");
        Bukkit.join("Sam");
        Bukkit.dispatchCommand(steve, "combination-tarnation play");
        for (int tick = 0; tick < 100; tick++)
            Bukkit.tick();
        manager.callEvent(new EntityDamageEvent(steve, 3));
        Bukkit.tick();
        for (Player player : Bukkit.getOnlinePlayers()) {
            System.out.println(player.getName() + ": health " + player.getHealth());
            player.messages.forEach(message -> System.out.println("  " + message));
        }
        manager.disablePlugin(plugin);
    }
}
