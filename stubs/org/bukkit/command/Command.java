// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) { this.name = name; }

    public String getName() { return name; }
}
