/*
 * Builds and runs the 54-slot settings menu for the dirt challenge. The constructor stores the
 * shared helpers, runLoad fetches the challenge object from main.evMain and works out the button
 * slots, and initializeItems draws the menu. InventoryClick maps a clicked slot to one setting,
 * changes that setting on the shared EV_Challenge_DirtRalley, redraws the button and broadcasts
 * the change. Turning the challenge on builds the scoreboard and turning it off removes it. While
 * it runs, a player who quits gets a score of -1.
 */
package me.obtevik.UI;

import me.obtevik.Events.EV_Challenge_DirtRalley;
import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;

public class UI_Challenge_DirtRalley implements Listener {

    main main;
    UI_Main uimain;
    Inventory inv;
    UI_CreateItem createItem;
    UI_LineHandler lineHandler;
    UI_MaterialHandler materialHandler;
    UI_TimeHandler timeHandler;
    UI_ScoreboardHandler scoreboardHandler;
    EV_Challenge_DirtRalley evChallengeDirtRalley;

    /**
     * Slot indexes of the clickable buttons, filled in by runLoad. They start at zero until
     * runLoad runs.
     */
    int activedMode;
    int deathHandler;
    int getDeathHandlerPrz;
    int permaDeath;
    int back = 45;
    int WinHandler;
    int WindHandlerActive;

    public UI_Challenge_DirtRalley(main mains, UI_Main ui_main, UI_CreateItem createItems, Inventory inventory, UI_LineHandler lineHandlers
    , UI_MaterialHandler materialHandlers, UI_TimeHandler ui_timeHandler, UI_ScoreboardHandler scoreboardHandler){
        main = mains;
        uimain = ui_main;
        createItem = createItems;
        inv = inventory;
        lineHandler = lineHandlers;
        materialHandler = materialHandlers;
        timeHandler = ui_timeHandler;
        this.scoreboardHandler = scoreboardHandler;
        runLoad();
    }

    /**
     * This runs from the constructor, so main.evMain must already hold the challenge object. The
     * slots must be set before initializeItems places items at them.
     */
    void runLoad(){
        System.out.println("[MAIN] [UIMAIN] [UI] Get Reference to Event Dirt Ralley");
        evChallengeDirtRalley = main.evMain.evChallengeDirtRalley;
        // Each setting button sits in the column of its header item, shifted by a lineHandler
        // offset. For example, activedMode is column 2 plus line2.
        activedMode = 2 + lineHandler.line2;
        deathHandler = 4 + lineHandler.line2;
        getDeathHandlerPrz = 4 + lineHandler.line3;
        permaDeath = 4 + lineHandler.line4;
        WinHandler = 6;
        WindHandlerActive = WinHandler + lineHandler.line2;

        initializeItems();
    }

    public void initializeItems(){
        System.out.println("[MAIN] [UIMAIN] [UI] Inventory initilized: Challene DirtRalley");
        // Fills every slot with a blank pane first, so any slot without a button still shows
        // filler.
        for (int i = 0; i < 54; i++)
            inv.setItem(i, createItem.createGuiItem(Material.BLACK_STAINED_GLASS_PANE, 1, "" , "", ""));

        inv.setItem(2, createItem.createGuiItem(Material.DIRT, 1, "Dirt Ralley",
                "§aGet as many Dirt as Possible", "§b Event ends if the timer is over!"));

        // The material reflects the current isStarted value, so a reopened menu shows the real
        // state.
        inv.setItem(activedMode, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeDirtRalley.isStarted), 1, "Click to Enable", ""));

        inv.setItem(4, createItem.createGuiItem(materialHandler.handleDeath, 1, "Death Handler", ""));
        inv.setItem(deathHandler, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeDirtRalley.DeathPenality), 1, "Click to Enable"
                , "§aOn Enable you loose some of your points", "§bOn Disable if you die the Challenge is over"));
        // The stack amount shows the current percentage. createGuiItem raises an amount of 0 or
        // less to 1.
        inv.setItem(getDeathHandlerPrz, createItem.createGuiItem(materialHandler.seconds, evChallengeDirtRalley.DeathPenalityPrz, "Click to increase"
                , "§aPercentage you loose if above Button is green", "§b..."));

        inv.setItem(permaDeath, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeDirtRalley.PermaDeath), 1, "Click to Enable Permadeath"
                , "§aIf enabled, the player will go into spectator mode", "§b..."));

        inv.setItem(WinHandler, createItem.createGuiItem(materialHandler.handleWin, 1, "Win Handler", "§aSetup the Win Conditions", "§b..."));
        inv.setItem(WindHandlerActive, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeDirtRalley.handleWin),
                1, materialHandler.IsEnabled(evChallengeDirtRalley.handleWin), "§a", "§b..."));

        inv.setItem(back, createItem.createGuiItem(materialHandler.goBack, 1, "Back", ""));
    }

    /**
     * The slots are checked in this order and only the first match acts. If two computed slots are
     * equal, the later setting can't be reached. Clicks on other slots do nothing.
     */
    public void InventoryClick(int slot, Player p){
            if(slot == activedMode) {
                evChallengeDirtRalley.isStarted = !evChallengeDirtRalley.isStarted;
                // The item is rebuilt with only a name from IsEnabled, so the lore set in
                // initializeItems is dropped.
                inv.setItem(activedMode, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeDirtRalley.isStarted), 1, materialHandler.IsEnabled(evChallengeDirtRalley.isStarted)));
                if(evChallengeDirtRalley.isStarted){
                    // The scoreboard follows the started flag, so it is shown only while the
                    // challenge is active.
                    scoreboardHandler.Scoreboard();
                }else{
                    scoreboardHandler.RemoveScoreBord();
                }
                Bukkit.broadcastMessage(main.colorCodes.cSettings + " [DirtRalley] " + (evChallengeDirtRalley.isStarted ? "Activated" : "Deactivated"));
            }else if(slot == deathHandler) {
                evChallengeDirtRalley.DeathPenality = !evChallengeDirtRalley.DeathPenality;
                // The current item is passed as both display and lore source. That keeps its name
                // and lore and swaps only the material. The arguments are read before setItem
                // replaces the item.
                inv.setItem(deathHandler, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeDirtRalley.DeathPenality), 1, inv.getItem(slot), inv.getItem(slot)));
                Bukkit.broadcastMessage(main.colorCodes.cSettings + " [DirtRalley] " + (evChallengeDirtRalley.DeathPenality ? "Death Penality Activated" : "Death Penality Deactivated"));
            }else if(slot == getDeathHandlerPrz) {
                // IncreasteTime updates the item in this slot, and its return value becomes the
                // new penalty percentage.
                evChallengeDirtRalley.DeathPenalityPrz = timeHandler.IncreasteTime(inv, slot, 10, 60);
                Bukkit.broadcastMessage(main.colorCodes.cSettings + " [DirtRalley] Death Penality Prz changeo to: " + evChallengeDirtRalley.DeathPenalityPrz);
            }else if(slot == permaDeath) {
                evChallengeDirtRalley.PermaDeath = !evChallengeDirtRalley.PermaDeath;
                inv.setItem(permaDeath, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeDirtRalley.PermaDeath), 1, inv.getItem(slot), inv.getItem(slot)));
                Bukkit.broadcastMessage(main.colorCodes.cSettings + " [DirtRalley] " + (evChallengeDirtRalley.PermaDeath ? "PermaDeath Activated" : "PermaDeath Deactivated"));
            }else if(slot == WindHandlerActive){
                evChallengeDirtRalley.handleWin = !evChallengeDirtRalley.handleWin ;
                inv.setItem(WindHandlerActive, createItem.createGuiItem(materialHandler.SwapEnableDisable(evChallengeDirtRalley.handleWin), 1, materialHandler.IsEnabled(evChallengeDirtRalley.handleWin)));
                Bukkit.broadcastMessage(main.colorCodes.cSettings + " [DirtRalley] " + (evChallengeDirtRalley.handleWin ? "Win handled by Challenge" : "Win not handled by Challenge"));
            } else if(slot == back){
                // This goes back to the main menu, and the button's state is left as it is.
                uimain.openInventory(p);
                Bukkit.broadcastMessage(main.colorCodes.cSettings + " [DirtRalley] Going Back");
            }
    }

    /**
     * Runs as a Bukkit listener on each player quit. It does nothing unless the challenge is
     * started.
     */
    @EventHandler
    public void UpdateScorebord(PlayerQuitEvent e){
        if(!evChallengeDirtRalley.isStarted)
            return;

        scoreboardHandler.SetScore(e.getPlayer(), -1);
    }
}
