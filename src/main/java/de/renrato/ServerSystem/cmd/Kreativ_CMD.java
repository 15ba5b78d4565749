/*
 * Puts the sender or one named online player into creative mode, but only for senders holding
 * system.kreativ. Console senders are refused with false. No argument acts on the sender. One
 * argument acts on the named player and tells both sides. A player already in creative mode gets
 * only a notice, and more than one argument does nothing.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kreativ_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)){
            sender.sendMessage("Du bist kein Spieler!");
            return false;
        }
        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("kreativ")){
            if (player.hasPermission("system.kreativ")) {
                // Both argument tests are separate ifs rather than else-if, which works because
                // the two lengths exclude each other. For example, "/kreativ a b" with length 2
                // matches neither and ends silently.
                if(args.length == 0){
                    if(player.getGameMode().equals(GameMode.CREATIVE)) {
                            player.sendMessage(" §8• §cServer §8▕ §7Du bist bereits im §cKreativmodus§7!");
                    } else {
                            // The confirmation is sent before setGameMode, so the player reads it
                            // even if the mode change fails to apply.
                            player.sendMessage(" §8• §cServer §8▕ §7Du wurdest in den §aKreativmodus §7gesetzt!");
                            player.setGameMode(GameMode.CREATIVE);
                    }
                }
                if(args.length == 1) {
                    // For example, "/kreativ Alex" targets the online player of that name. A name
                    // with no online player gives null.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null){

                        if(target.getGameMode().equals(GameMode.CREATIVE)) {
                            player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §c"+ target.getName() + " §7ist bereits im §cKreativmodus§7!");
                        } else {
                            player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §a"+ target.getName() + " §7wurde in den §aKreativmodus §7gesetzt!");
                            target.setGameMode(GameMode.CREATIVE);
                            target.sendMessage(" §8• §cServer §8▕ §7Du wurdest von §a"+ player.getName() + " §7in den §aKreativmodus §7gesetzt!");
                        }
                    } else {
                        player.sendMessage(" §8• §cServer §8▕ Der Spieler §c "+ args[0] +" §8ist nicht online.");
                    }
                }
            } else {
                // A denied sender still gets true, so Bukkit adds no usage text, unlike the
                // console branch above.
                player.sendMessage(" §8• §cServer §8▕ Dazu hast du keine §cRechte§8.");
            }
        }

        return true;
    }
}
