// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.potion;

/**
 * Only two types here, unlike Bukkit.
 */
public enum PotionEffectType { WEAKNESS, FAST_DIGGING }
