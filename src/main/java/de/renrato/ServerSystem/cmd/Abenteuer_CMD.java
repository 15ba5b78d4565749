/*
 * Puts the sender or one named online player into adventure mode for players holding
 * system.abenteuer. With no argument the sender's own mode changes. With one argument the named
 * player's mode changes and both players are told. Any other argument count does nothing and still
 * returns true. A player who is already in adventure mode gets only a notice and keeps the mode.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Abenteuer_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)){
            sender.sendMessage("Du bist kein Spieler!");
            // Returning false makes Bukkit also print the command's usage text after this message.
            return false;
        }
        Player player = (Player) sender;

        // getName gives the command's main name even when an alias was typed, so this test passes
        // for every call routed here.
        if (cmd.getName().equalsIgnoreCase("abenteuer")){
            if (player.hasPermission("system.abenteuer")) {
                if(args.length == 0){
                    if(player.getGameMode().equals(GameMode.ADVENTURE)) {
                            player.sendMessage(" §8• §cServer §8▕ §7Du bist bereits im §cAbenteuer§7!");
                    } else {
                            player.sendMessage(" §8• §cServer §8▕ §7Du wurdest in den §aAbenteuer §7gesetzt!");
                            player.setGameMode(GameMode.ADVENTURE);
                    }
                }
                if(args.length == 1) {
                    // Bukkit.getPlayer looks only at online players, so an offline or unknown name
                    // gives null and takes the not-online branch below.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null){

                        if(target.getGameMode().equals(GameMode.ADVENTURE)) {
                            player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §c"+ target.getName() + " §7ist bereits im §cAbenteuer§7!");
                        } else {
                            player.sendMessage(" §8• §cServer §8▕ §7Der Spieler §a"+ target.getName() + " §7wurde in den §aAbenteuer §7gesetzt!");
                            target.setGameMode(GameMode.ADVENTURE);
                            target.sendMessage(" §8• §cServer §8▕ §7Du wurdest von §a"+ player.getName() + " §7in den §aAbenteuer §7gesetzt!");
                        }
                    } else {
                        player.sendMessage(" §8• §cServer §8▕ Der Spieler §c "+ args[0] +" §8ist nicht online.");
                    }
                }
            } else {
                player.sendMessage(" §8• §cServer §8▕ Dazu hast du keine §cRechte§7.");
            }
        }

        return true;
    }
}
