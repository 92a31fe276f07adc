// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.Plugin;

/** A command that a plug-in declares in its plugin.yml. */
public class PluginCommand extends Command {
    private final Plugin plugin;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, Plugin plugin) {
        super(name);
        this.plugin = plugin;
    }

    public Plugin getPlugin() { return plugin; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
    /**
     * Skips Bukkit's enabled and permission checks and its usage message when onCommand returns
     * false.
     */
    public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
    public List<String> tabComplete(CommandSender sender, String label, String[] args) { return completer == null ? List.of() : completer.onTabComplete(sender, this, label, args); }
}
