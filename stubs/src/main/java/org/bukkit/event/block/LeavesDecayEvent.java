// Stand-in of the Bukkit API, not the real one.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, not Cancellable and has no HandlerList.
 */
public class LeavesDecayEvent extends Event {
    private final Block block;
    private boolean cancelled;

    public LeavesDecayEvent(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
