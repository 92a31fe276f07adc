/*
 * Sets up the plugin when it is enabled: it stores this instance in shared static state, fills
 * unset combination timings with defaults, and registers the listeners, commands and the repeating
 * Combine task. Everything afterwards communicates through the static fields in Variables.
 */
import PellaNor.All_Are_One_Listener;
import PellaNor.Cmd;
import PellaNor.Cmd_Tab_Comp;
import PellaNor.Combine;
import PellaNor.Health_and_Food;
import PellaNor.Inventory_Listener;
import PellaNor.Variables;

import java.util.Objects;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onDisable() {
        super.onDisable();
        getLogger().log(Level.INFO, "Failed to load " + this);
    }

    @Override
    public void onEnable() {
        super.onEnable();
        // Set first, since Cmd passes this instance as the owner when hiding and showing players.
        Variables.Patameters.comtar = this;

        // checking combination parameters
        if (Variables.Patameters.Health_time == 0) {
            // Only zero counts as unset. These defaults must be in place before new Cmd() below,
            // because Cmd copies the timings into its options map when it is built.
            Variables.Patameters.Health_time = 1;
        }

        if (Variables.Patameters.Food_time == 0) {
            Variables.Patameters.Food_time = 2;
        }

        if (Variables.Patameters.Inventory_time == 0) {
            Variables.Patameters.Inventory_time = 3;
        }

        if (Variables.Patameters.Slot_time == 0) {
            Variables.Patameters.Slot_time = 4;
        }

        if (Variables.Patameters.Look_time == 0) {
            Variables.Patameters.Look_time = 5;
        }

        if (Variables.Patameters.Crouch_time == 0) {
            Variables.Patameters.Crouch_time = 6;
        }

        // Registering
        Bukkit.getPluginManager().registerEvents(new Health_and_Food(), this);
        Bukkit.getPluginManager().registerEvents(new All_Are_One_Listener(), this);
        Bukkit.getPluginManager().registerEvents(new Inventory_Listener(), this);
        // requireNonNull makes enabling fail with an exception if the command is missing from the
        // plugin descriptor.
        Objects.requireNonNull(this.getCommand("combination-tarnation")).setExecutor(new Cmd());
        Objects.requireNonNull(this.getCommand("combination-tarnation")).setTabCompleter(new Cmd_Tab_Comp());
        Objects.requireNonNull(this.getCommand("sumshi")).setExecutor(new Cmd());
        new Combine().runTaskTimer(this, 0L, 0L);
    }
}
