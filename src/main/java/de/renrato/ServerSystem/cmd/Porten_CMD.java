/*
 * Sends the player who runs it to a named online player. It acts only with exactly one argument,
 * after the player and permission checks, and otherwise returns true without any change.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Handles /tp <Spieler> (permission system.tp): teleports the sender to that player. */
public class Porten_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)){
            sender.sendMessage("Du bist kein Spieler!");
            return false;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("system.tp")) {
            player.sendMessage(" §8• §cServer §8▕ Dazu hast du keine §cRechte§8.");
            return false;
        }
        if(args.length == 1) {
            // Bukkit's getPlayer(String) also matches the start of a name when no name matches
            // exactly, so a short prefix can pick a player.
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §c "+ args[0] +" §7ist nicht online.");
                return false;
            }
            player.teleport(target);
            player.sendMessage(" §8• §cServer §8▕ §7Du wurdest zu §a" + target.getName() + " §7teleportiert!");
        }

        return true;
    }
}
