/*
 * Builds and runs the 54-slot settings menu for the TNT challenge. runLoad fetches the challenge
 * object from main.evMain, places two buttons in the column of the TNT header at slot 2, and fixes
 * the back button at slot 45. InventoryClick then toggles the challenge's started flag or raises
 * its spawn interval. Each change goes straight into the shared EV_Challenge_TNT and is broadcast
 * to all players.
 */
package me.obtevik.UI;

import me.obtevik.Events.EV_Challenge_TNT;
import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class UI_Challenge_TNT {

    main main;
    UI_Main uimain;
    Inventory inv;
    UI_CreateItem createItem;
    UI_LineHandler lineHandler;
    UI_MaterialHandler materialHandler;
    UI_TimeHandler timeHandler;
    UI_ScoreboardHandler scoreboardHandler;
    EV_Challenge_TNT evChallengeTnt;

    int Slot_TNT;

    /**
     * The slot of the on/off button, found in runLoad as Slot_TNT plus line2.
     */
    int activedMode;

    /**
     * The slot of the spawn-interval button, found in runLoad as Slot_TNT plus line3.
     */
    int TNTSpawnTime;
    int back;

    public UI_Challenge_TNT(main mains, UI_Main ui_main, UI_CreateItem createItems, Inventory inventory, UI_LineHandler lineHandlers
            , UI_MaterialHandler materialHandlers, UI_TimeHandler ui_timeHandler, UI_ScoreboardHandler scoreboardHandlers){
        main = mains;
        uimain = ui_main;
        createItem = createItems;
        inv = inventory;
        lineHandler = lineHandlers;
        materialHandler = materialHandlers;
        timeHandler = ui_timeHandler;
        scoreboardHandler = scoreboardHandlers;
        runLoad();
    }

    /**
     * This runs from the constructor, so main.evMain must already be set up.
     */
    void runLoad(){
        System.out.println("[MAIN] [UIMAIN] [UI] Get Reference to Event TNT");
        evChallengeTnt = main.evMain.evChallengeTnt;

        Slot_TNT = 2;

        activedMode = Slot_TNT + lineHandler.line2;

        TNTSpawnTime = Slot_TNT + lineHandler.line3;

        back = 45;

        initializeItems();
    }

    public void initializeItems(){
        System.out.println("[MAIN] [UIMAIN] [UI] Inventory initilized: Challenge TNT");
        for (int i = 0; i < 54; i++)
            inv.setItem(i, createItem.createGuiItem(Material.BLACK_STAINED_GLASS_PANE, 1, "" , "", ""));

        inv.setItem(Slot_TNT, createItem.createGuiItem(Material.TNT, 1, "TNT Spawner", "§aTNT will fall from above you", ""));

        inv.setItem(activedMode, createItem.createGuiItem(Material.GRAY_WOOL, 1, "Click to Enable", ""));

        // The stack amount shows TNT_seconds. A value of 0 or less is shown as 1 because
        // createGuiItem clamps the amount.
        inv.setItem(TNTSpawnTime, createItem.createGuiItem(Material.SNOWBALL, evChallengeTnt.TNT_seconds, "Click to increase Time", "§aMax Time 60 Seconds", "§bMin Time is 5 Seconds"));

        inv.setItem(back, createItem.createGuiItem(materialHandler.goBack, 1, "Back", ""));
    }

    /**
     * The slots are checked in order and only the first match acts. Clicks on other slots do
     * nothing.
     */
    public void InventoryClick(int slot, Player p){
        if(slot == activedMode) {
            evChallengeTnt.isStarted = !evChallengeTnt.isStarted;
            // The redrawn button keeps only the name from IsEnabled, so its lore is dropped.
            inv.setItem(activedMode, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeTnt.isStarted), 1, materialHandler.IsEnabled(evChallengeTnt.isStarted)));
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [TNT] " + (evChallengeTnt.isStarted ? "Activated TNT" : "Deactivated TNT"));
        } else if(slot == TNTSpawnTime) {
            // IncreasteTime changes the clicked stack, and its returned value is written to the
            // challenge as the new interval.
            evChallengeTnt.TNT_seconds = timeHandler.IncreasteTime(inv, slot, 10, 60);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [TNT] Changed Time to Spawn TNT to: " + evChallengeTnt.TNT_seconds);
        }else if(slot == back){
            uimain.openInventory(p);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [TNT] Going Back");
        }
    }

}
