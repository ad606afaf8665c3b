/*
 * Builds and handles the second settings page: a pane-filled 54-slot chest with a Decreasing World
 * label, a wool toggle under it and a Previous Page arrow. Clicking the toggle calls
 * evMain.decreaseWorld() and then redraws the wool from evMain.TaskID, while the arrow returns to
 * page 1 through UI_Main.
 */
package me.obtevik.UI;

import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class UI_Inventory_Page2 {

    main main;
    UI_Main uimain;
    Inventory inv;
    UI_CreateItem createItem;
    UI_LineHandler lineHandler;
    UI_MaterialHandler materialHandler;
    UI_TimeHandler timeHandler;
    UI_ScoreboardHandler scoreboardHandler;

    public UI_Inventory_Page2(main main, UI_Main uimain, UI_CreateItem createItem, Inventory inv, UI_LineHandler lineHandler, UI_MaterialHandler materialHandler, UI_TimeHandler timeHandler, UI_ScoreboardHandler scoreboardHandler) {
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
     * Each call, including the one from UI_Main.runStop, puts the toggle back to gray wool labeled
     * Click to Enable.
     */
    void initializeItems() {
        System.out.println("[MAIN] [UIMAIN] [UI] Inventory initilized: Page 2");

        for (int i = 0; i < 54; i++) {
            inv.setItem(i, createItem.createGuiItem(Material.BLACK_STAINED_GLASS_PANE, 1, "", "", ""));
        }

        inv.setItem(2, createItem.createGuiItem(Material.DIRT, 1, "Decreasing World", "§aDecreases World", "§bTry not to die!"));
        inv.setItem(11, createItem.createGuiItem(Material.GRAY_WOOL, 1, "Click to Enable", "§aGray is disabled", "§bGreen is enabled"));


        //last pages goback
        inv.setItem(45, createItem.createGuiItem(materialHandler.goBack, 1, "Previous Page", ""));
    }

    void InventoryClick(int slot, Player p) {
        switch (slot) {
            case 11:
                // decreaseWorld toggles; the wool then shows whether its task is running.
                main.evMain.decreaseWorld();
                boolean decreasing = main.evMain.TaskID != -1;
                // A running task gives lime wool labeled Click to Disable; a TaskID of -1 gives
                // gray wool labeled Click to Enable.
                inv.setItem(11, createItem.createGuiItem(materialHandler.SwapEnableDisable(decreasing), 1, materialHandler.IsEnabled(decreasing)));
                Bukkit.broadcastMessage(main.colorCodes.cSettings + " [Page2] " + (decreasing ? "Decreasing World Activated" : "Decreasing World Deactivated"));
                break;
            case 45:
                // The one-argument openInventory always opens page 1's inventory.
                uimain.openInventory(p);
                Bukkit.broadcastMessage(main.colorCodes.cSettings + " [Page2] Going Back");
                break;

        }
    }
}
