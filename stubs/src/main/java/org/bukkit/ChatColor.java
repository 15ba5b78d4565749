// Stand-in of the Bukkit API, not the real one.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), DARK_GRAY('8');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
