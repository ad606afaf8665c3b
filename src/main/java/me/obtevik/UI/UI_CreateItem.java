/*
 * Builds menu icons as ItemStacks with a display name and lore. Each overload takes the text in a
 * different form: plain strings, a list, another item's meta, or another ItemStack. Every overload
 * raises an amount of 0 or less to 1, so a setting of zero still shows a one-item icon.
 */
package me.obtevik.UI;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UI_CreateItem {

    /**
     * The varargs lore becomes a fixed-size list through Arrays.asList. Passing "" gives one empty
     * lore line rather than no lore.
     */
    public ItemStack createGuiItem(Material material, int amount, final String name, final String... lore) {
        if(amount <= 0) { amount = 1; }


        final ItemStack item = new ItemStack(material, amount);
        final ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(lore));

        item.setItemMeta(meta);
        return item;
    }

    public ItemStack createGuiItem(Material material, int amount, final String name, final List<String> lore) {
        if(amount <= 0) { amount = 1; }

        final ItemStack item = new ItemStack(material, amount);
        final ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name);
        meta.setLore(lore);

        item.setItemMeta(meta);
        return item;
    }

    /**
     * Only the display name is read from the given meta, and the lore comes from the list.
     */
    public ItemStack createGuiItem(Material material, int amount, final ItemMeta name, final List<String> lore) {
        if(amount <= 0) { amount = 1; }

        final ItemStack item = new ItemStack(material, amount);
        final ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name.getDisplayName());
        meta.setLore(lore);

        item.setItemMeta(meta);
        return item;
    }

    /**
     * Copies the name from one meta and the lore from another, so the two can come from different
     * items.
     */
    public ItemStack createGuiItem(Material material, int amount, final ItemMeta display, final ItemMeta lore) {
        if(amount <= 0) { amount = 1; }

        final ItemStack item = new ItemStack(material, amount);
        final ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(display.getDisplayName());
        meta.setLore(lore.getLore());

        item.setItemMeta(meta);
        return item;
    }

    /**
     * Used to swap an icon's material while keeping its text. The name is taken from display and
     * the lore from lore, and both may be the same stack.
     */
    public ItemStack createGuiItem(Material material, int amount, final ItemStack display, final ItemStack lore) {
        if(amount <= 0) { amount = 1; }

        final ItemStack item = new ItemStack(material, amount);
        final ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(display.getItemMeta().getDisplayName());
        meta.setLore(lore.getItemMeta().getLore());

        item.setItemMeta(meta);
        return item;
    }

    /**
     * Sets only the name, so the new item has no lore.
     */
    public ItemStack createGuiItem(Material material, int amount, final String name) {
        if(amount <= 0) { amount = 1; }

        final ItemStack item = new ItemStack(material, amount);
        final ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(name);

        item.setItemMeta(meta);
        return item;
    }

    /**
     * The given meta is applied as is, without reading the new item's own meta first.
     */
    public ItemStack createGuiItem(Material material, int amount, final ItemMeta meta) {
        if(amount <= 0) { amount = 1; }

        final ItemStack item = new ItemStack(material, amount);
        item.setItemMeta(meta);
        return item;
    }
}
