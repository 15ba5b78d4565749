// Stand-in of the Bukkit API, not the real one.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    CommandSender getConsoleSender();

    PluginManager getPluginManager();

    Collection<? extends Player> getOnlinePlayers();

    /** The online player of that name, ignoring case, or null. */
    Player getPlayer(String name);
}
