// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit;

public enum ChatColor {
    /**
     * Only a few of Bukkit's codes are here.
     */
    AQUA('b'), DARK_AQUA('3'), GOLD('6'), RED('c'), GREEN('a'), LIGHT_PURPLE('d'), BLUE('9'), BOLD('l');

    private final char code;

    ChatColor(char code) { this.code = code; }

    /** The colour code that prefixes chat text. */
    @Override
    public String toString() { return "\u00a7" + code; }
}
