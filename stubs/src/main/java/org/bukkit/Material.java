// Stand-in of the Bukkit API, not the real one.
package org.bukkit;

public enum Material {
    STONE, COMMAND, COMMAND_MINECART, MOB_SPAWNER
}
