/*
 * Puts the sender or one named online player into spectator mode for players holding
 * system.zuschauer. It follows the same path as the other mode commands: console senders get
 * false. No argument changes the sender's mode, one argument changes the named player's mode and
 * notifies both players, and other argument counts do nothing. The method ends with true whenever
 * a player sent it.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Zuschauer_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)){
            sender.sendMessage("Du bist kein Spieler!");
            return false;
        }
        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("zuschauer")){
            if (player.hasPermission("system.zuschauer")) {
                if(args.length == 0){
                    if(player.getGameMode().equals(GameMode.SPECTATOR)) {
                            // Section-sign codes color the text: §8 dark gray, §c red, §7 gray, §a
                            // green.
                            player.sendMessage(" §8• §cServer §8▕ §7Du bist bereits im §cZuschauermodus§8!");
                    } else {
                            player.sendMessage(" §8• §cServer §8▕ §7Du wurdest in den §aZuschauermodus §8gesetzt!");
                            player.setGameMode(GameMode.SPECTATOR);
                    }
                }
                if(args.length == 1) {
                    Player target = Bukkit.getPlayer(args[0]);
                    // A null target means the name matched no online player, so no mode is
                    // touched.
                    if (target != null){

                        if(target.getGameMode().equals(GameMode.SPECTATOR)) {
                            player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §c"+ target.getName() + " §7ist bereits im §cZuschauermodus§7!");
                        } else {
                            player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §a"+ target.getName() + " §7wurde in den §aZuschauermodus §7gesetzt!");
                            target.setGameMode(GameMode.SPECTATOR);
                            // The target is told the sender's name so they know who moved them
                            // into spectator mode.
                            target.sendMessage(" §8• §cServer §8▕ §7Du wurdest von §a"+ player.getName() + " §7in den §aZuschauermodus §7gesetzt!");
                        }
                    } else {
                        player.sendMessage(" §8• §cServer §8▕ Der Spieler §c "+ args[0] +" §8ist nicht online.");
                    }
                }
            } else {
                // A denied permission returns true, so Bukkit adds no usage text after this line.
                player.sendMessage(" §8• §cServer §8▕ Dazu hast du keine §cRechte§8.");
            }
        }

        return true;
    }
}
