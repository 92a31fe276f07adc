// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.plugin;

/**
 * Only the two lifecycle methods, unlike Bukkit's Plugin.
 */
public interface Plugin {
    void onEnable();

    void onDisable();
}
