// Stand-in for the Bukkit/Spigot API (stubs/): not the real API, only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A player's menu side: the open menu and the item on the cursor.
 */
public class HumanEntity {
    private final String name;
    private Inventory openInventory;
    private ItemStack itemOnCursor;

    public HumanEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }

    /** The open menu, or null; the real API hands a view of it. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public ItemStack getItemOnCursor() {
        return itemOnCursor;
    }

    public void setItemOnCursor(ItemStack item) {
        itemOnCursor = item;
    }
}
