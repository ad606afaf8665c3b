/*
 * Builds and handles the first page of the settings menu, a 54-slot chest filled with black glass
 * panes and overlaid with buttons for the TNT and Dirt Ralley challenge settings, the ending
 * conditions, start and the next page. UI_Main creates it with shared helpers and this page's
 * inventory, then forwards clicks on that inventory here by raw slot. Each button either opens
 * another inventory held by UI_Main or starts the game.
 */
package me.obtevik.UI;

import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class UI_Inventory_Page1 {
    main main;
    UI_Main uimain;
    Inventory inv;
    UI_CreateItem createItem;
    UI_LineHandler lineHandler;
    UI_MaterialHandler materialHandler;
    UI_TimeHandler timeHandler;
    UI_ScoreboardHandler scoreboardHandler;
    /**
     * Slot indexes run row by row from 0, nine per row, so 47 and 49 sit in the bottom of the six
     * rows; InventoryClick matches clicks against these same fields.
     */
    int Slot_TNT = 1;
    int Slot_DirtRalley = 2;
    int Slot_EndingConditions = 47;
    int Slot_Start = 49;


    public UI_Inventory_Page1(main main, UI_Main uimain, UI_CreateItem createItem, Inventory inv, UI_LineHandler lineHandler, UI_MaterialHandler materialHandler, UI_TimeHandler timeHandler, UI_ScoreboardHandler scoreboardHandler) {
        this.main = main;
        this.uimain = uimain;
        this.createItem = createItem;
        this.inv = inv;
        this.lineHandler = lineHandler;
        this.materialHandler = materialHandler;
        this.timeHandler = timeHandler;
        this.scoreboardHandler = scoreboardHandler;
        this.initializeItems();
    }


    /**
     * Covers all 54 slots with panes first so unused slots show filler, then places the buttons
     * over them; UI_Main.runStop calls this again to redraw the page.
     */
    public void initializeItems() {
        System.out.println("[MAIN] [UIMAIN] [UI] Inventory initilized: Page 1");

        for (int i = 0; i < 54; i++) {
            inv.setItem(i, createItem.createGuiItem(Material.BLACK_STAINED_GLASS_PANE, 1, "", "", ""));
        }
        inv.setItem(Slot_TNT, createItem.createGuiItem(Material.TNT, 1, "Spawn TNT", "§aSpawns TNT after timer is zero", "§bTry not to die!"));
        inv.setItem(Slot_DirtRalley, createItem.createGuiItem(Material.DIRT, 1, "Dirt Ralley", "§aGet as many Dirt as Possible", "§b Event ends if the timer is over!"));
        inv.setItem(Slot_EndingConditions, createItem.createGuiItem(Material.ENDER_PEARL, 1, "Ending Conditions", "§a..", "§b..."));
        inv.setItem(Slot_Start, createItem.createGuiItem(Material.ELYTRA, 1, "Start", ""));
        // Slot 53 is a literal here and in InventoryClick; this arrow is labeled Next Page and
        // leads to page 2.
        inv.setItem(53, createItem.createGuiItem(materialHandler.goBack, 1, "Next Page", ""));
    }

    void InventoryClick(int slot, Player p) {

        if (slot == Slot_DirtRalley) {
            uimain.openInventory(p, uimain.inv_DirtRalley);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + "[Main] Opening DirtRalley Settings");
        }
        else if (slot == Slot_TNT) {
            uimain.openInventory(p, uimain.inv_TNT);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + "[Main] Opening TNT Settings");
        }
        else if (slot == Slot_EndingConditions) {
            uimain.openInventory(p, uimain.inv_Conditions);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + "[Main] Opening Ending Conditions Settings");
        }
        else if (slot == 53) {
            uimain.openInventory(p, uimain.inv_page2);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + "[Main] Opening Page 2");
        }
        else if (slot == Slot_Start) {
            // Sets both start flags before calling main.Start(). Once uimain.Start is true,
            // UI_Main closes the menu after this click and stops cancelling inventory clicks and
            // drags.
            uimain.Start = true;
            main.evMain.isStarted  = true;
            main.Start();
        }
    }
}
