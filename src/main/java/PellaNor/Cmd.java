/*
 * Handles two commands. combination-tarnation toggles the game on and off, can deal out the
 * all_are_one roles, reads and changes combination timings, and toggles hell mode, all by writing
 * static fields in Variables that the listeners and the Combine task read. sumshi runs player-only
 * helper actions such as riding, forced chat, hiding and showing players, and opening the shared
 * crafting inventories. Every path returns true except the sumshi guards, which return false so
 * Bukkit prints the command's usage.
 */
package PellaNor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Cmd implements CommandExecutor {

    private final Random random = new Random();


    /**
     * Snapshot of the timings taken when this Cmd is built, keyed by option name; handleOption
     * falls back to it when no new number is given. Inventory_time has no entry.
     */
    private final Map<String, Integer> options = new HashMap<>(Map.of(
            "health_combine_time", Variables.Patameters.Health_time,
            "food_combine_time", Variables.Patameters.Food_time,
            "slot_combine_time", Variables.Patameters.Slot_time,
            "look_combine_time", Variables.Patameters.Look_time,
            "crouch_combine_time", Variables.Patameters.Crouch_time
    ));

    @Override
    public boolean onCommand(@NotNull CommandSender sender, Command command, @NotNull String label, String[] args) {

        if (command.getName().equalsIgnoreCase("combination-tarnation")) {
            if (args.length == 0) {
                sender.sendMessage("What in tarnation?!?!?!");
                return true;
            }

            if (args[0].equalsIgnoreCase("play")) {

                // all_are_one is cleared on every toggle and is set again below only when the game
                // is switched on with that argument.
                Variables.Patameters.pluginIsOn = !Variables.Patameters.pluginIsOn;
                Variables.All_In_One.all_are_one = false;

                if (Variables.Patameters.pluginIsOn) {
                    Bukkit.broadcastMessage(ChatColor.AQUA + "The plugin is now on! " + ChatColor.RED + "while you can...");
                    for (Player staplayers : Bukkit.getOnlinePlayers()) {
                        // Everyone online is made vulnerable, and respawns starts at the online
                        // head count, so 4 players give 4.
                        staplayers.setInvulnerable(false);
                    }
                    Variables.Combination.respawns = Bukkit.getOnlinePlayers().size();
                }
                else {
                    Bukkit.broadcastMessage(ChatColor.AQUA + "The plugin is now off! No moe painw :3");
                    // Switching off resets the Combination timer but leaves player vulnerability
                    // as it is.
                    Variables.Combination.timer = 0;
                }

                if (args.length == 2 && Variables.Patameters.pluginIsOn) {
                    // The empty check matters because random.nextInt(0) throws.
                    if (args[1].equalsIgnoreCase("all_are_one") && !Bukkit.getOnlinePlayers().isEmpty()) {
                        Bukkit.broadcastMessage("The all are one");
                        Variables.All_In_One.all_are_one = true;

                        List<Player> onlinePlayers = new ArrayList<>(Bukkit.getOnlinePlayers());

                        // Each role is drawn independently, so one player can hold several roles;
                        // with 3 players each pick is an index from 0 to 2.
                        Variables.All_In_One.moveplayer = onlinePlayers.get(random.nextInt(onlinePlayers.size()));
                        Variables.All_In_One.mineplayer = onlinePlayers.get(random.nextInt(onlinePlayers.size()));
                        Variables.All_In_One.combatplayer = onlinePlayers.get(random.nextInt(onlinePlayers.size()));
                        Variables.All_In_One.inventoryplayer = onlinePlayers.get(random.nextInt(onlinePlayers.size()));

                        Bukkit.broadcastMessage(ChatColor.AQUA + "Alright role change! So " + ChatColor.GREEN + Variables.All_In_One.moveplayer.getName() + " now controls movement, "
                                + ChatColor.LIGHT_PURPLE + Variables.All_In_One.mineplayer.getName() + " now controls mining, "
                                + ChatColor.GOLD + Variables.All_In_One.combatplayer.getName() + " now controls combat and "
                                + ChatColor.BLUE + Variables.All_In_One.inventoryplayer.getName() + " now controls the inventory");
                    }
                }
            } else if (args[0].equalsIgnoreCase("options")) {
                // With no option named, the current values come from Variables rather than from
                // the options map.
                if (args.length == 1) {
                    combTime("health", sender, Variables.Patameters.Health_time);
                    combTime("food", sender, Variables.Patameters.Food_time);
                    combTime("slot", sender, Variables.Patameters.Slot_time);
                    combTime("look", sender, Variables.Patameters.Look_time);
                    combTime("crouch", sender, Variables.Patameters.Crouch_time);
                } else {
                    // Option names are matched case-sensitively, and an unknown name falls through
                    // with no reply.
                    switch (args[1]) {
                        case "health_combine_time" -> handleOption("health_combine_time", args, sender);
                        case "slot_combine_time" -> handleOption("slot_combine_time", args, sender);
                        case "food_combine_time" -> handleOption("food_combine_time", args, sender);
                        case "inv_combine_time" ->
                                sender.sendMessage(ChatColor.RED + "This feature is currently disabled due to a bug. Sorry for the inconvenience");
                        case "look_combine_time" -> handleOption("look_combine_time", args, sender);
                        case "crouch_combine_time" -> handleOption("crouch_combine_time", args, sender);
                    }
                }
            } else if (args[0].equalsIgnoreCase("hell_mode")) {
                // The toggle happens before the arguments are checked, so an unknown second
                // argument is reported while hell mode stays switched on.
                Variables.Patameters.hell_mode = !Variables.Patameters.hell_mode;
                if (Variables.Patameters.hell_mode) {
                    Bukkit.broadcastMessage(ChatColor.BOLD + "" + ChatColor.RED + "**These features are experimental and may not be fully functional! Please be aware of this and report any bugs to link here**");
                    Bukkit.broadcastMessage(ChatColor.BOLD + "" + ChatColor.RED + "**Currently Global Inventory sharing is disabled due to a major bug that's being fixed**");
                    Bukkit.broadcastMessage(ChatColor.RED + "" + ChatColor.BOLD + "WARNING! " + ChatColor.RED + "You just turned on hell mode. The mode turns on all extra combination parameters,which aren't available by default due the sheer pain they cause. This mode is hellish PAIN! Play this with your friends if you're ok with loosing friends, chaos and ultimate pain.");
                    if (args.length == 1) {
                        sender.sendMessage(ChatColor.LIGHT_PURPLE + "All extra combination's are turned of by default. To enable all of them type in this command again but add 'all'");
                    } else if (args.length == 2 && args[1].equalsIgnoreCase("all")) {
                        sender.sendMessage(ChatColor.RED + "All extra combination's have been turned on. Please be aware of the risks you take doing this");
                    } else {
                        sender.sendMessage(ChatColor.RED + "Unknown argument '" + args[1] + "'");
                    }
                } else {
                    Bukkit.broadcastMessage("Hell mode is now turned off");
                }
            } else {
                sender.sendMessage(ChatColor.RED + "Invalid argument '" + args[0] + "'");
            }
        } else if (command.getName().equalsIgnoreCase("sumshi")) {
            // Console senders and a missing subcommand return false; an unknown subcommand falls
            // through the switch and returns true with no reply.
            if (!(sender instanceof Player player) || args.length == 0)
                return false;
            List<Player> onlinePlayers = new ArrayList<>(Bukkit.getOnlinePlayers());
            switch (args[0]) {
                case ("ride"):
                    // The rider is any online player picked at random, which can be the sender;
                    // the list is never empty because the sender is online.
                    player.addPassenger(onlinePlayers.get(random.nextInt(onlinePlayers.size())));
                    break;
                case ("see"):
                    player.sendMessage(String.valueOf(player.canSee(player)));
                    break;
                case ("chat"):
                    // Only args[2] is sent, so the chat text is a single word; the player is
                    // looked up again below and requireNonNull covers that second lookup.
                    if (args.length < 3 || Bukkit.getPlayer(args[1]) == null)
                        return false;
                    Objects.requireNonNull(Bukkit.getPlayer(args[1])).chat(args[2]);
                    break;
                case ("ping"):
                    player.sendMessage(String.valueOf(player.getPing()));
                    break;
                case ("hide"):
                    if (args.length < 2 || Bukkit.getPlayer(args[1]) == null)
                        return false;
                    // comtar is the plugin stored in Main.onEnable, passed as the owner of the
                    // hide so that showPlayer with the same plugin can undo it.
                    player.hidePlayer(Variables.Patameters.comtar,Objects.requireNonNull(Bukkit.getPlayer(args[1])));
                    break;
                case ("show"):
                    for (Player players : Bukkit.getOnlinePlayers()){
                        player.showPlayer(Variables.Patameters.comtar, players);
                    }
                    break;
                case ("ip"):
                    player.sendMessage(String.valueOf(player.getAddress()));
                    break;
                case("craftting1"):
                    player.openInventory(Variables.Combination.craftingInv);
                    break;
                case("craftting2"):
                    player.openInventory(Variables.Combination.playercraftInv);
                    break;
            }
        }

        return true;
    }


    /**
     * Checks that the option is available, works out the new time in seconds, stores it in the
     * options map and the matching Variables field, and reports it. Look and crouch are refused
     * unless hell mode is on.
     */
    private void handleOption(String option, String[] args, CommandSender sender) {

        if (!Variables.Patameters.hell_mode) {
            // Splitting on '_' keeps the first word, so 'look_combine_time' gives 'look'.
            switch (option.split("_")[0]) {
                case "look", "crouch" -> {
                    sender.sendMessage(ChatColor.RED + "This option is currently disabled. To turn it on use '/combination-tarnation hell_mode'");
                    return;
                }
            }
        }

        if (args[0].equalsIgnoreCase("inv")) {
            sender.sendMessage(ChatColor.RED + "This feature is currently disabled due to a bug. Sorry for the inconvenience");
        }

        // -1 applies only to an option missing from the map; the five handled options all have
        // entries.
        int value = options.getOrDefault(option, -1);

        if (args.length >= 3) {
            try {
                // The number is read as seconds, and '5 min' gives 300. The 'min' check is
                // case-sensitive while 'sec' is not, and an unrecognised unit is reported but the
                // number is still stored as seconds.
                value = Integer.parseInt(args[2]);

                if (args.length >= 4 && args[3].equals("min")) {
                    value *= 60;
                } else if (args.length >= 4 && !args[3].equalsIgnoreCase("sec")) {
                    sender.sendMessage(ChatColor.RED + "Invalid time type '" + args[3] + "'");
                }

                options.put(option, value);
            } catch (NumberFormatException e) {
                // On a bad number, value keeps the earlier map entry, and that old value is still
                // written back and shown below.
                sender.sendMessage(ChatColor.RED + "Invalid input: '" + args[2] + "' is not a valid number.");
            }
        }


        // With only two arguments this sets the field back to the map's value, which is the last
        // value given through this command or the snapshot from construction.
        switch (option) {
            case "health_combine_time" -> Variables.Patameters.Health_time = value;
            case "slot_combine_time" -> Variables.Patameters.Slot_time = value;
            case "food_combine_time" -> Variables.Patameters.Food_time = value;
            case "look_combine_time" -> Variables.Patameters.Look_time = value;
            case "crouch_combine_time" -> Variables.Patameters.Crouch_time = value;
        }

        combTime(option.split("_")[0], sender, value);
    }


    /**
     * Formats a count of seconds for chat: 90 gives '1 minutes 30 seconds', 120 gives '2 minutes',
     * 45 gives '45 seconds'. Zero shows as '0 minutes' because the whole-minute case is checked
     * first.
     */
    private void combTime(String thing, CommandSender sender, int time) {
        int minutes = time / 60;
        int remainingSeconds = time % 60;
        String message = String.format("%d minutes %d seconds", minutes, remainingSeconds);
        if (remainingSeconds == 0) {
            message = String.format("%d minutes", minutes);
        } else if (minutes == 0) {
            message = String.format("%d seconds", remainingSeconds);
        }
        sender.sendMessage(ChatColor.AQUA + "The time of combining " + thing + " is set to: " + ChatColor.GREEN + message);
    }
}
