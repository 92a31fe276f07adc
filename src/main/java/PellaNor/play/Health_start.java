/*
 * Broadcasts a shared-health-bar announcement to the server, then sets the combined health to 20
 * and turns the shared-health flag on.
 */
package PellaNor.play;

import PellaNor.Combine;
import PellaNor.Variables;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Health_start {
    public static void heal_start() {
        String message = ChatColor.AQUA + "Heya! We meet again. So was gonna happen now is you're gonna have a shared " + ChatColor.RED + "health bar" + ChatColor.AQUA +" now! Now you guys are gonna need communication skills, which ik most of you here don't have :/";
        // Combine.first is cleared here, so only the first call while it is true sends the plain
        // text; later calls append ". Anyway ".
        if(Combine.first){
            Bukkit.broadcastMessage(message);
            Combine.first = false;
        }else {
            Bukkit.broadcastMessage(message + ChatColor.AQUA + ". Anyway ");
        }
        // Health is reset to 20 on each call, whichever message was sent.
        Variables.Combination.health = 20;
        Combine.Health = true;
    }
}
