// Stand-in of the Bukkit API, not the real one.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> contents = new ArrayList<>();

    public void addItem(ItemStack item) {
        contents.add(item);
    }

    /** Takes out every stack of that item's type. */
    public void remove(ItemStack item) {
        contents.removeIf(stack -> stack.getType() == item.getType());
    }

    public List<ItemStack> getContents() {
        return contents;
    }
}
