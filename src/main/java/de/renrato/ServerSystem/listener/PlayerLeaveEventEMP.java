/*
 * Replaces the default quit broadcast with a colored "[-] name" line, matching the join format.
 */
package de.renrato.ServerSystem.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeaveEventEMP
implements Listener {
    @EventHandler
    public void onLeave(PlayerQuitEvent event) {
        event.setQuitMessage("§8[§c-§8] §b" + event.getPlayer().getName());
    }
}
