/*
 * Plugin entry point: when enabled it prints a colored banner to the server console, binds each
 * command name to a new executor object and registers three listener objects, and when disabled it
 * prints a matching banner. Each executor and listener is created once here and lives as long as
 * the plugin, so any field one of them keeps is shared by every player who triggers it. Each name
 * passed to getCommand must be declared in the plugin description, because getCommand returns null
 * for an unknown name and the chained setExecutor call would then throw.
 */
package de.renrato.ServerSystem;

import de.renrato.ServerSystem.cmd.Abenteuer_CMD;
import de.renrato.ServerSystem.cmd.ClearChat_CMD;
import de.renrato.ServerSystem.cmd.Fliegen_CMD;
import de.renrato.ServerSystem.cmd.Heilen_CMD;
import de.renrato.ServerSystem.cmd.HerPorten_CMD;
import de.renrato.ServerSystem.cmd.Info_CMD;
import de.renrato.ServerSystem.cmd.Kreativ_CMD;
import de.renrato.ServerSystem.cmd.Porten_CMD;
import de.renrato.ServerSystem.cmd.Ueberleben_CMD;
import de.renrato.ServerSystem.cmd.Update_CMD;
import de.renrato.ServerSystem.cmd.Zuschauer_CMD;
import de.renrato.ServerSystem.listener.GriefProtection;
import de.renrato.ServerSystem.listener.PlayerJoinEventEMP;
import de.renrato.ServerSystem.listener.PlayerLeaveEventEMP;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates this class and calls onEnable and onDisable on it; the class keeps no state of
 * its own.
 */
public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        // The ChatColor constants become section-sign color codes inside the string, which the
        // console shows as colors.
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[]" + ChatColor.YELLOW + "==============" + ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + " ServerSystem " + ChatColor.DARK_GRAY + "]" + ChatColor.YELLOW + "==============" + ChatColor.DARK_GRAY + "[]");
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "    Das Plugin wurde erfolgreich aktiviert!");
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[]" + ChatColor.YELLOW + "============================================" + ChatColor.DARK_GRAY + "[]");

        //Command Executers
        getCommand("tp").setExecutor(new Porten_CMD());

        getCommand("tphere").setExecutor(new HerPorten_CMD());

        getCommand("heal").setExecutor(new Heilen_CMD());

        getCommand("kreativ").setExecutor(new Kreativ_CMD());

        // The "survival" command is handled by Ueberleben_CMD. The command name and class name
        // differ, so search by the command string.
        getCommand("survival").setExecutor(new Ueberleben_CMD());

        getCommand("zuschauer").setExecutor(new Zuschauer_CMD());

        getCommand("abenteuer").setExecutor(new Abenteuer_CMD());

        getCommand("fly").setExecutor(new Fliegen_CMD());

        getCommand("clearchat").setExecutor(new ClearChat_CMD());

        getCommand("update").setExecutor(new Update_CMD());

        getCommand("info").setExecutor(new Info_CMD());

        //Listeners
        getServer().getPluginManager().registerEvents(new PlayerJoinEventEMP(), this);
        getServer().getPluginManager().registerEvents(new PlayerLeaveEventEMP(), this);

        getServer().getPluginManager().registerEvents(new GriefProtection(), this);


    }

    @Override
    public void onDisable() {
        // The shutdown banner uses the same frame as the startup banner, so a change to one should
        // be made to the other.
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[]" + ChatColor.YELLOW + "==============" + ChatColor.DARK_GRAY + "[" + ChatColor.AQUA + " ServerSystem " + ChatColor.DARK_GRAY + "]" + ChatColor.YELLOW + "==============" + ChatColor.DARK_GRAY + "[]");
        getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "    Das Plugin wurde erfolgreich" + ChatColor.RED + " deaktiviert!");
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GRAY + "[]" + ChatColor.YELLOW + "============================================" + ChatColor.DARK_GRAY + "[]");

    }
}
