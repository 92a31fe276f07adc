// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

/**
 * No getEntity or setFoodLevel here, unlike Bukkit.
 */
public record FoodLevelChangeEvent(HumanEntity entity, int foodLevel) implements Event {
    public int getFoodLevel() { return foodLevel; }
}
