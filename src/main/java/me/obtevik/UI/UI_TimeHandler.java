/*
 * Steps the stack size of a menu item as a counter that wraps at a limit, rebuilding the item
 * through UI_Main's createItem and returning the new amount. The slot must already hold an item.
 */
package me.obtevik.UI;

import org.bukkit.inventory.Inventory;

public class UI_TimeHandler {
    /*
     * This class should handle time (increase)
     * */

    UI_Main uimain;

    public UI_TimeHandler(UI_Main uimain) {
        this.uimain = uimain;
    }

    /**
     * Wraps above 60 back to 1: an amount of 59 becomes 60, and 60 becomes 1.
     */
    int IncreasteTime(Inventory inv, int slot) {
        int curAmount = inv.getItem(slot).getAmount() +1;
        if (curAmount > 60) { curAmount = 1; }
        inv.setItem(slot, uimain.createItem.createGuiItem(inv.getItem(slot).getType(), curAmount, inv.getItem(slot).getItemMeta()));
        return curAmount;
    }

    /**
     * With min 1 and max 5, an amount of 5 becomes 6, which exceeds max and wraps to 1.
     */
    int IncreasteTime(Inventory inv, int slot, int min, int max) {
        int curAmount = inv.getItem(slot).getAmount() +1;
        if (curAmount > max) { curAmount = min; }
        inv.setItem(slot, uimain.createItem.createGuiItem(inv.getItem(slot).getType(), curAmount, inv.getItem(slot).getItemMeta()));
        return curAmount;
    }

    /**
     * Takes max before min, the reverse of the four-argument overload, and replaces the item's
     * name and lore with the given title and lines.
     */
    int IncreaseTime(Inventory inv, int slot, int max, int min, String title, String a, String b) {
        int curAmount = inv.getItem(slot).getAmount() +1;
        if (curAmount > max) { curAmount = min; }
        inv.setItem(slot, uimain.createItem.createGuiItem(inv.getItem(slot).getType(), curAmount, title, a ,b));
        return curAmount;
    }

}
