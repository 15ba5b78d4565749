/*
 * Sends a fixed block of plugin information to any sender, player or console. It ignores the
 * arguments and returns true, so Bukkit prints no usage text.
 */
package de.renrato.ServerSystem.cmd;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Info_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

            sender.sendMessage("§8«§7================§8[ §b• §9ServerSystem §b• §8]§7================§8»");
            sender.sendMessage(" ");
            // The version is a string literal, so it must be edited here by hand.
            sender.sendMessage(" §aServerSystem Version 0.6");
            sender.sendMessage(" §aPlugin by §a§nExampleDev");
            sender.sendMessage(" ");
            sender.sendMessage("§8«§7=================================================§8»");



        return true;
    }
}
