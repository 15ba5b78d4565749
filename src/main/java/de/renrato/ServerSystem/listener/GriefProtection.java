/*
 * Stops players from using command blocks, command-block minecarts and mob spawners by
 * right-clicking a block, and stops leaves from decaying in one named world. Each handler only
 * checks its event and cancels it; the only shared state is a fixed material list.
 */
package de.renrato.ServerSystem.listener;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class GriefProtection implements Listener {
    private final List<Material> disallowedMaterials = Arrays.asList(Material.COMMAND, Material.COMMAND_MINECART, Material.MOB_SPAWNER);

    @EventHandler
    public void onPlace(PlayerInteractEvent interactEvent) {
        // Only right-clicks on a block are checked; clicks in the air and left-clicks pass
        // through.
        if (interactEvent.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }

        ItemStack item = interactEvent.getItem();
        // An empty hand gives a null item, so there is nothing to check.
        if (item == null) {
            return;
        }

        if (!disallowedMaterials.contains(item.getType())) {
            return;
        }
        // The item is taken from the inventory before the event is cancelled, so it is not placed.
        interactEvent.getPlayer().getInventory().remove(item);
        interactEvent.setCancelled(true);
    }

    @EventHandler
    public void onDecay(LeavesDecayEvent decayEvent) {
        // The world name is matched case-insensitively; leaves in other worlds decay normally.
        if (decayEvent.getBlock().getWorld().getName().equalsIgnoreCase("PlotTest"))
            decayEvent.setCancelled(true);
    }
}
