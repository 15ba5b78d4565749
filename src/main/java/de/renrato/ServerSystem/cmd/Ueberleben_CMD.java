/*
 * Puts the sender or one named online player into survival mode. The permission system.survival is
 * checked before the arguments are read. The command returns false for a console sender, a denied
 * permission or an offline target, and Bukkit then follows the message with the command's usage
 * text. No argument acts on the sender, one argument acts on the named player, and more arguments
 * do nothing.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Ueberleben_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)){
            sender.sendMessage("Du bist kein Spieler!");
            return false;
        }
        Player player = (Player) sender;
        // The permission is tested before the argument count, so a denied sender is refused even
        // with arguments that would otherwise do nothing.
        if (!player.hasPermission("system.survival")) {
            player.sendMessage(" §8• §cServer §8▕ Dazu hast du keine §cRechte§8.");
            return false;
        }
        if(args.length == 0){
            if(player.getGameMode().equals(GameMode.SURVIVAL)) {
                    player.sendMessage(" §8• §cServer §8▕ §7Du bist bereits im §cÜberlebensmodus§7!");
            } else {
                    player.sendMessage(" §8• §cServer §8▕ §7Du wurdest in den §aÜberlebensmodus §7gesetzt!");
                    player.setGameMode(GameMode.SURVIVAL);
            }
        }
        if(args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            // The early return leaves target non-null for the mode checks below.
            if (target == null) {
                player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §c "+ args[0] +" §7ist nicht online.");
                return false;

            }

            if (target.getGameMode().equals(GameMode.SURVIVAL)) {
                player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §a" + target.getName() + " §7ist bereits im §cÜberlebensmodus§8!");
            } else {
                // The sender is told first, then the mode is set, then the target is told who
                // changed it.
                player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §a" + target.getName() + " §7wurde in den §aÜberlebensmodus §7gesetzt!");
                target.setGameMode(GameMode.SURVIVAL);
                target.sendMessage(" §8• §cServer §8▕ §7Du wurdest von §a" + player.getName() + " §7in den §aÜberlebensmodus §7gesetzt!");
            }
        }

        return true;
    }
}
