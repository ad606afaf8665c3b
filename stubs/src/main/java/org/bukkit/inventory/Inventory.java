// Stand-in for the Bukkit/Spigot API (stubs/): not the real API, only what the plug-in calls.
package org.bukkit.inventory;

/**
 * A menu of numbered slots, each empty (null) or holding an item.
 */
public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(InventoryHolder owner, int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
