/*
 * Toggles whether a player may fly: the sender's own flag with no argument, or a named online
 * player's flag with one. After the player and permission checks, the flag is flipped and then
 * read back for the messages.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Handles /fly [Spieler] (permission system.fly): switches allowed flight for the sender or that player. */
public class Fliegen_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)){
            sender.sendMessage("Du bist kein Spieler!");
            return false;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("system.fly")) {
            player.sendMessage(" §8• §cServer §8▕ Dazu hast du keine §cRechte§8.");
            return false;
        }
        if(args.length == 0){
            // Flips the current flag, so two calls in a row restore it; the message reads the flag
            // after the flip, so false becomes true and reports aktiviert.
            player.setAllowFlight(!player.getAllowFlight());
            player.sendMessage(" §8• §cServer §8▕ §7Fliegen wurde " + (player.getAllowFlight() ? "§aaktiviert" : "§cdeaktiviert") + "§7!");
        }
        // Naming oneself also works and sends the sender both messages; two or more arguments
        // match no branch and change nothing.
        if(args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §c "+ args[0] +" §7ist nicht online.");
                return false;
            }
            target.setAllowFlight(!target.getAllowFlight());
            String state = target.getAllowFlight() ? "§aaktiviert" : "§cdeaktiviert";
            player.sendMessage(" §8• §cServer §8▕ §7Fliegen wurde für §a" + target.getName() + " " + state + "§7!");
            target.sendMessage(" §8• §cServer §8▕ §7Fliegen wurde von §a" + player.getName() + " " + state + "§7!");
        }

        return true;
    }
}
