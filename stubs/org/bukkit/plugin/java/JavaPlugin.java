// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    @Override
    public void onEnable() { }

    @Override
    public void onDisable() { }

    /**
     * Named by class here; Bukkit gives a PluginLogger prefixed with the plugin name.
     */
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    /** The command of that name that this plug-in declares in its plugin.yml, or null. */
    public PluginCommand getCommand(String name) {
        PluginCommand command = Bukkit.getPluginManager().getCommand(name);
        return command != null && command.getPlugin() == this ? command : null;
    }
}
