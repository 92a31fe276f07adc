// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
