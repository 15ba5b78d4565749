/*
 * Restores full health and a full food bar, either for the sender or for one named online player.
 * Checks run in the order player, permission, target, and each failure returns false before
 * anything changes.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Handles /heal [Spieler] (permission system.heal): health and food level 20 for the sender or that player. */
public class Heilen_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)){
            sender.sendMessage("Du bist kein Spieler!");
            return false;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("system.heal")) {
            player.sendMessage(" §8• §cServer §8▕ Dazu hast du keine §cRechte§8.");
            return false;
        }
        if(args.length == 0){
            // 20 fills both bars: Bukkit's default maximum health is 20, ten hearts, and the food
            // level tops out at 20.
            player.setHealth(20);
            player.setFoodLevel(20);
            player.sendMessage(" §8• §cServer §8▕ §7Du wurdest §ageheilt§7!");
        }
        if(args.length == 1) {
            // Bukkit.getPlayer gives null when no online player matches the name; the check below
            // turns that into a notice and a false return.
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §c "+ args[0] +" §7ist nicht online.");
                return false;
            }
            target.setHealth(20);
            target.setFoodLevel(20);
            player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §a" + target.getName() + " §7wurde §ageheilt§7!");
            target.sendMessage(" §8• §cServer §8▕ §7Du wurdest von §a" + player.getName() + " §7geheilt!");
        }

        return true;
    }
}
