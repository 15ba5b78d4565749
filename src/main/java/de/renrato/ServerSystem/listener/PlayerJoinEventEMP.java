/*
 * Replaces the server-wide join broadcast with a short "[+] name" line and sends only the joining
 * player a framed welcome banner.
 */
package de.renrato.ServerSystem.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEventEMP implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // The § codes are Minecraft color codes; every player online sees this line instead of the
        // default join message.
        event.setJoinMessage("§8[§a+§8] §b" + event.getPlayer().getName());
        event.getPlayer().sendMessage("§8«§7=================§8[ §b• §9Willkommen! §b• §8]§7=================§8»§7");
        event.getPlayer().sendMessage(" ");
        event.getPlayer().sendMessage("§a                 Willkommen auf unseren Server!                                    ");
        event.getPlayer().sendMessage("§7              Wir hoffen du wirst hier Spaß haben!                        ");
        event.getPlayer().sendMessage(" ");
        event.getPlayer().sendMessage("§8«§7================================================§8»§7");

    }
}
