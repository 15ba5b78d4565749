// Stand-in of the Bukkit API, not the real one.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private Server server;
    private final Map<String, Command> commands = new HashMap<>();

    /** Called by the server before onEnable with the commands that plugin.yml declares. */
    public void init(Server server, Iterable<String> commandNames) {
        this.server = server;
        for (String name : commandNames) {
            commands.put(name.toLowerCase(), new Command(name));
        }
    }

    public Server getServer() {
        return server;
    }

    /** The declared command of that name, or null. */
    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
