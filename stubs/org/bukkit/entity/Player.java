// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
// A player keeps its own state, with no game mechanics: the example and the tests fire the events.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player extends HumanEntity implements CommandSender {
    /** Every message the player was sent, in order. */
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private final List<Entity> passengers = new ArrayList<>();
    private final Set<Player> hidden = new HashSet<>();
    /**
     * Every player here shares one loopback address, while Bukkit gives the client's.
     */
    private final InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
    private Location location;
    private Location bedSpawn;
    private Vector velocity = new Vector(0, 0, 0);
    private InventoryView view;
    private double health = 20;
    private int food = 20;
    private float exp;
    private boolean invulnerable;
    private boolean sneaking;

    public Player(String name, World world) {
        this.name = name;
        this.location = world.getSpawnLocation();
        closeInventory();
    }

    public String getName() { return name; }
    public void sendMessage(String message) { messages.add(message); }
    /**
     * Broadcasts at once, with no chat event and no command handling for a leading slash as in
     * Bukkit.
     */
    public void chat(String text) { Bukkit.broadcastMessage("<" + name + "> " + text); }
    /** No network is behind a stand-in player. */
    public int getPing() { return 0; }
    public InetSocketAddress getAddress() { return address; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void addPassenger(Entity passenger) { passengers.add(passenger); }
    public List<Entity> getPassengers() { return passengers; }
    public boolean canSee(Player player) { return !hidden.contains(player); }
    public void hidePlayer(Player player) { hidden.add(player); }
    public void hidePlayer(Plugin plugin, Player player) { hidden.add(player); }
    public void showPlayer(Plugin plugin, Player player) { hidden.remove(player); }

    public PlayerInventory getInventory() { return inventory; }
    /** With nothing else open, the top of the view is the player's own 2x2 crafting grid. */
    public void closeInventory() { view = new InventoryView(new CraftingInventory()); }
    /**
     * Fires no InventoryOpenEvent, unlike Bukkit, so the caller fires it.
     */
    public void openInventory(Inventory inventory) { view = new InventoryView(inventory); }
    public InventoryView getOpenInventory() { return view; }
    /**
     * Empty here, while Bukkit resends the inventory to the client.
     */
    public void updateInventory() { }

    public double getHealth() { return health; }
    /**
     * Always 20 here, while Bukkit reads the max-health attribute.
     */
    public double getMaxHealth() { return 20; }
    /**
     * Takes any value, while Bukkit throws for health below 0 or above the maximum.
     */
    public void setHealth(double health) { this.health = health; }
    /**
     * Only lowers health, floored at 0, with none of the damage event or armour that Bukkit
     * applies.
     */
    public void damage(double amount) { health = Math.max(0, health - amount); }
    public int getFoodLevel() { return food; }
    public void setFoodLevel(int food) { this.food = food; }
    public float getExp() { return exp; }
    public void setExp(float exp) { this.exp = exp; }
    public void addPotionEffect(PotionEffect effect) { effects.put(effect.type(), effect); }
    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
    public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }

    @Override
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public void setRotation(float yaw, float pitch) { location = new Location(location.world(), location.x(), location.y(), location.z(), yaw, pitch); }
    public void teleport(Location to) { location = to; }
    public void teleport(Entity to) { location = to.getLocation(); }
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) {
        if (!Double.isFinite(velocity.length()))
            throw new IllegalArgumentException("velocity not finite");
        this.velocity = velocity;
    }
    public boolean isSneaking() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public Location getBedSpawnLocation() { return bedSpawn; }
    public void setBedSpawnLocation(Location bedSpawn) { this.bedSpawn = bedSpawn; }
}
