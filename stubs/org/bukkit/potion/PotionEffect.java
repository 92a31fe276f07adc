// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.potion;

/**
 * No getType or getDuration here, unlike Bukkit.
 */
public record PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
    public PotionEffect(PotionEffectType type, int duration, int amplifier) { this(type, duration, amplifier, true, true); }
}
