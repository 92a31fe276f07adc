/*
 * Suggests arguments for combination-tarnation from how many words are typed and what the first
 * word is. Suggestions are not matched against the partly typed word, so the full list for that
 * position is always returned.
 */
package PellaNor;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.jetbrains.annotations.NotNull;

public class Cmd_Tab_Comp implements TabCompleter{

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, Command command, @NotNull String label, String[] args) {
        List<String> completions = new ArrayList<>();
        if (command.getName().equalsIgnoreCase("combination-tarnation")) {
            // args[0] is read below, so this length check guards it; an empty list means no
            // suggestions.
            if (args.length != 0) {
                if (args.length == 1) {
                    completions.add("play");
                    completions.add("options");
                    completions.add("hell_mode");
                }
                if (args[0].equalsIgnoreCase("play")) {
                    if (args.length == 2) {
                        completions.add("all_are_one");
                    }
                }
                if (args[0].equalsIgnoreCase("options")) {
                    if (args.length == 2) {
                        completions.add("health_combine_time");
                        completions.add("food_combine_time");
                        completions.add("inv_combine_time");
                        completions.add("slot_combine_time");
                        // Look and crouch are offered only in hell mode, matching the refusal in
                        // Cmd.handleOption.
                        if (Variables.Patameters.hell_mode) {
                            completions.add("look_combine_time");
                            completions.add("crouch_combine_time");
                        }
                    } else if (args.length == 4 && args[0].equalsIgnoreCase("options")) {
                        completions.add("min");
                        completions.add("sec");
                    }
                }
            }
        }

        return completions;
    }
}
