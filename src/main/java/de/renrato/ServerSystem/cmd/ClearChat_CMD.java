/*
 * Wipes the chat of every online player by flooding it with blank lines, then names the sender who
 * did it; only a player holding the permission gets that far.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Handles /clearchat (permission system.clearchat): 100 blank lines, then who cleared, to every player. */
public class ClearChat_CMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders such as the console are refused, and the false return makes Bukkit
        // also send the command's usage text.
        if (!(sender instanceof Player)){
            sender.sendMessage("Du bist kein Spieler!");
            return false;
        }
        Player player = (Player) sender;
        if (!player.hasPermission("system.clearchat")) {
            player.sendMessage(" §8• §cServer §8▕ Dazu hast du keine §cRechte§8.");
            return false;
        }
        // Any argument skips the wipe without a message, yet true is still returned.
        if(args.length == 0){
            for (Player online : Bukkit.getOnlinePlayers()) {
                for (int i = 0; i < 100; i++) {
                    online.sendMessage(" ");
                }
                online.sendMessage(" §8• §cServer §8▕ §7Der Chat wurde von §a" + player.getName() + " §7geleert!");
            }
        }

        return true;
    }
}
