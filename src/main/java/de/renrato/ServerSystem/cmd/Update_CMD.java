/*
 * Sends a fixed list of release changes to any sender as colored lines. The name test passes for
 * every call routed here, and the method always returns true, so no usage text follows.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Update_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("update")) {
            sender.sendMessage("§8«§7================§8[ §b• §9Updates §b• §8]§7================§8»");
            sender.sendMessage(" ");
            // Each change line is a literal, so the list must be rewritten by hand for each
            // release.
            sender.sendMessage(" §6• §7Es gab einige §aBugfixes§7.");
            sender.sendMessage(" §6• §7Neue Befehle: §a/clearchat | /tp | /tphere");
            sender.sendMessage(" §6• §7Neue Nachricht wenn ein Spieler vom Server geht.");
            sender.sendMessage(" ");
            sender.sendMessage("§8«§7============================================§8»");
        }
        return true;
    }
}
