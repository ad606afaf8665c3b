/*
 * Owns every inventory of the settings menu and routes Bukkit inventory events to the page object
 * for each one. The constructor creates five 54-slot chests with no holder, then runLoad builds
 * the shared helpers and one page object per chest, handing each its inventory. While Start is
 * false, clicks are cancelled and dispatched by raw slot to the page whose inventory is the
 * event's inventory, compared by reference. Once Start is true, clicks and drags pass through
 * uncancelled, and runStop clears Start and redraws every page.
 */
package me.obtevik.UI;

import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class UI_Main implements Listener {

    /**
     * Titles are set in the constructor; clicks and drags are matched to these fields by
     * reference, not by title.
     */
    public Inventory inv_page1, inv_page2, inv_Conditions, inv_DirtRalley, inv_TNT;
    UI_Inventory_Page1 ip1;
    UI_Inventory_Page2 ip2;
    UI_Inventory_EndingConditions ipEC;
    public UI_Challenge_DirtRalley UI_dirtRalley;
    public UI_Challenge_TNT UI_tnt;
    main Main;
    public UI_CreateItem createItem;
    public UI_LineHandler lineHandler;
    public UI_MaterialHandler materialHandler;
    public UI_TimeHandler timeHandler;
    public UI_ScoreboardHandler scoreboardHandler;

    /**
     * Set by page 1's Start button and cleared by runStop; while true, both event handlers leave
     * every click and drag uncancelled.
     */
    public boolean Start = false;


    public UI_Main(main Main) {
        this.Main = Main;

        System.out.println("Setting up Inventories");
        inv_page1 = Bukkit.createInventory(null, 54, "Main");
        inv_page2 = Bukkit.createInventory(null, 54, "Page2");
        inv_Conditions = Bukkit.createInventory(null, 54, "Ending Conditions");
        inv_DirtRalley = Bukkit.createInventory(null, 54, "Dirt Ralley Challenge");
        inv_TNT = Bukkit.createInventory(null, 54, "TNT Challenge");




        this.runLoad();
    }

    /**
     * Helpers are built before the pages because each page constructor draws its items at once
     * with createItem and materialHandler; UI_TimeHandler also reads createItem through this
     * object later.
     */
    void runLoad() {
        System.out.println("[MAIN] [UIMAIN] Setting up CreatItem");
        createItem = new UI_CreateItem();
        System.out.println("[MAIN] [UIMAIN] Setting up LineHandler");
        lineHandler = new UI_LineHandler();
        System.out.println("[MAIN] [UIMAIN] Setting up MaterialHandler");
        materialHandler = new UI_MaterialHandler();
        System.out.println("[MAIN] [UIMAIN] Setting up ScoreboardHandler");
        scoreboardHandler = new UI_ScoreboardHandler();
        System.out.println("[MAIN] [UIMAIN] Setting up TimeHandler");
        timeHandler = new UI_TimeHandler(this);

        System.out.println("[MAIN] [UIMAIN] Init Inventories");
        ip1 = new UI_Inventory_Page1(Main, this, createItem, inv_page1, lineHandler, materialHandler, timeHandler, scoreboardHandler);
        ip2 = new UI_Inventory_Page2(Main, this, createItem, inv_page2, lineHandler, materialHandler, timeHandler, scoreboardHandler);
        ipEC = new UI_Inventory_EndingConditions(Main, this, createItem, inv_Conditions, lineHandler, materialHandler, timeHandler, scoreboardHandler);
        UI_dirtRalley = new UI_Challenge_DirtRalley(Main, this, createItem, inv_DirtRalley, lineHandler, materialHandler, timeHandler, scoreboardHandler);
        UI_tnt = new UI_Challenge_TNT(Main, this, createItem, inv_TNT, lineHandler, materialHandler, timeHandler, scoreboardHandler);
    }


    /**
     * Clears Start first so the menus are locked again, then redraws each page to its initial
     * items.
     */
    public void runStop() {
        Start = false;
        ip1.initializeItems();
        ip2.initializeItems();
        UI_dirtRalley.initializeItems();
        UI_tnt.initializeItems();
        ipEC.initializeItems();
    }

    public void hasWon() {
        runStop();
    }

    public void openInventory(HumanEntity ent) {
        ent.openInventory(inv_page1);
    }

    public void openInventory(HumanEntity ent, Inventory open) {
        ent.openInventory(open);
    }

    @EventHandler
    public void onInventoryDrag(final InventoryDragEvent e) {
        // Drags are cancelled only in the five menu inventories; drags anywhere else are left
        // alone.
        if (Start == true) {
            e.setCancelled(false);
            return;
        }
        if (e.getInventory() == inv_page1) {
            e.setCancelled(true);
        }
        else if (e.getInventory() == inv_page2) {
            e.setCancelled(true);
        }
        else if (e.getInventory() == inv_DirtRalley) {
            e.setCancelled(true);
        }
        else if (e.getInventory() == inv_Conditions) {
            e.setCancelled(true);
        }
        else if (e.getInventory() == inv_TNT) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onInventoryClick(final InventoryClickEvent e) {

        if (Start == true) {
            e.setCancelled(false);
            return;
        }
        // While not started, the click is cancelled before the inventory is checked, so clicks in
        // any inventory are cancelled, not only those in the menus.
        e.setCancelled(true);
        final ItemStack clickedItem = e.getCurrentItem();
        // verify current item is not null
        if (clickedItem == null || clickedItem.getType() == Material.AIR) return;

        // The cast assumes the clicker is a Player.
        final Player p = (Player) e.getWhoClicked();

        // Raw slots 0 to 53 are the top chest; slots of the player's own inventory below it start
        // at 54, so they match no page button.
        int slot = e.getRawSlot();


        // These are separate ifs, but each inventory is a distinct object, so at most one page
        // handles a given click.
        if (e.getInventory() == inv_page1) {
            ip1.InventoryClick(slot, p);
        }
        if (e.getInventory() == inv_page2) {
            ip2.InventoryClick(slot, p);
        }
        if (e.getInventory() == inv_Conditions) {
            ipEC.InventoryClick(slot, p);
        }
        if (e.getInventory() == inv_DirtRalley) {
            UI_dirtRalley.InventoryClick(slot, p);
        }
        if (e.getInventory() == inv_TNT) {
            UI_tnt.InventoryClick(slot, p);
        }

        // Start can become true during dispatch above (the page 1 Start button). The click stays
        // cancelled, so the button is not taken, and the menu is closed.
        if (Start == true) {
            e.getWhoClicked().closeInventory();
            return;
        }
    }
}
