// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * An immutable record here, unlike Bukkit's mutable ItemStack.
 */
public record ItemStack(Material type, int amount) {
    public ItemStack(Material type) { this(type, 1); }

    public Material getType() { return type; }
}
