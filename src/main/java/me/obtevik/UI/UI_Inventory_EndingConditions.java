/*
 * Builds and runs the menu for the global ending rules: a timer, a death rule and a win rule.
 * runLoad takes the shared Timer from main.time and lays the settings out in columns 1, 3 and 5,
 * then initializeItems draws them. InventoryClick writes changes straight into main.time,
 * main.death and main.win and broadcasts each one. The minute and second items double as storage,
 * since their stack amounts are read back when the count direction flips.
 */
package me.obtevik.UI;

import me.obtevik.EventConditions.Timer;
import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class UI_Inventory_EndingConditions {

    main main;
    UI_Main uimain;
    Inventory inv;
    UI_CreateItem createItem;
    UI_LineHandler lineHandler;
    UI_MaterialHandler materialHandler;
    UI_TimeHandler timeHandler;
    UI_ScoreboardHandler scoreboardHandler;

    /**
     * The Timer object shared through main.time. This menu changes its fields in place.
     */
    Timer time;

    //Time Handler
    int Timer;
    /**
     * Slots under the Timer header, offset by the lineHandler lines: the direction toggle, then
     * minutes, then seconds.
     */
    int TimerUPDown;
    int TimerMin;
    int TimerSek;

    // Death Handler
    int DeathHandler;
    int DeathHandlerActive;

    // Win Handler
    int WinHandler;
    int WindHandlerActive;

    //Other Slots
    int back = 45;

    public UI_Inventory_EndingConditions(main mains, UI_Main ui_main, UI_CreateItem createItems, Inventory inventory, UI_LineHandler lineHandlers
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
     * This runs from the constructor, so main.time, main.death and main.win must already exist
     * before the menu is built.
     */
    void runLoad(){
        System.out.println("[MAIN] [UIMAIN] [UI] Get Reference to Timer Class");
        time = main.time;

        // Time Handler
        Timer = 1;
        TimerUPDown = Timer + lineHandler.line2;

        TimerMin = Timer + lineHandler.line3;
        TimerSek = Timer + lineHandler.line4;

        // Death Handler
        DeathHandler = 3;
        DeathHandlerActive = DeathHandler + lineHandler.line2;

        // Win Handler
        WinHandler = 5;
        WindHandlerActive = WinHandler + lineHandler.line2;

        //Other Slots
        back = 45;

        initializeItems();
    }

    public void initializeItems(){
        System.out.println("[MAIN] [UIMAIN] [UI] Inventory initilized: Ending Conditions");
        for (int i = 0; i < 54; i++)
            inv.setItem(i, createItem.createGuiItem(Material.BLACK_STAINED_GLASS_PANE, 1, "" , "", ""));


        // Time Handler
        inv.setItem(Timer, createItem.createGuiItem(materialHandler.time, 1, "Timer", "§aSetup the timer", "§b..."));

        inv.setItem(TimerUPDown, createItem.createGuiItem(materialHandler.SwapEnableDisable(time.TimerGoesUp)
        , 1, materialHandler.IsEnabled(time.TimerGoesUp, "Time goes up", "Time goes down"), "§aClick to swap", ""));
            // Both time items start with an amount of 1, whatever the timer currently holds.
            inv.setItem(TimerMin, createItem.createGuiItem(materialHandler.minutes, 1, "Minutes", "§aMax Time 60 Minutes", "§bMin Time is 5 Minuten"));
            inv.setItem(TimerSek, createItem.createGuiItem(materialHandler.seconds, 1, "Seconds", "§aMax Time 60 Seconds", "§bMin Time is 5 Seconds"));

        // Death Handler
        inv.setItem(DeathHandler, createItem.createGuiItem(materialHandler.handleDeath, 1, "Death Handler", "§aSetup the Death Conditions", "§b..."));
        // The button material and label follow main.death.HandleDeath when the menu is drawn.
        inv.setItem(DeathHandlerActive, createItem.createGuiItem(materialHandler.SwapEnableDisable(main.death.HandleDeath),
                1, materialHandler.IsEnabled(main.death.HandleDeath), "§a", "§b..."));

        // Win Handler
        inv.setItem(WinHandler, createItem.createGuiItem(materialHandler.handleWin, 1, "Win Handler", "§aSetup the Win Conditions", "§b..."));
        inv.setItem(WindHandlerActive, createItem.createGuiItem(materialHandler.SwapEnableDisable(main.win.canWin),
                1, materialHandler.IsEnabled(main.win.canWin), "§a", "§b..."));

        //Other Slots
        inv.setItem(back, createItem.createGuiItem(materialHandler.goBack, 1, "Back", ""));
    }

    /**
     * This method is package-private, so only classes in this package can route clicks here. The
     * slots are tested in order and only the first match acts.
     */
    void InventoryClick(int slot, Player p){
        if(slot == TimerUPDown){
            time.TimerGoesUp = !time.TimerGoesUp;
            // The button is rebuilt with only its name, so the lore set in initializeItems is lost
            // after the first click.
            inv.setItem(TimerUPDown, createItem.createGuiItem(materialHandler.SwapEnableDisable(time.TimerGoesUp), 1, materialHandler.IsEnabled(time.TimerGoesUp, "Time goes up", "Time goes down")));
            // Counting up starts from zero. Counting down takes its start from the item amounts.
            // For example, with amounts of 10 and 30, the timer is set to 10 minutes and 30
            // seconds.
            time.minutes = time.TimerGoesUp ? 0 : inv.getItem(TimerMin).getAmount();
            time.seconds = time.TimerGoesUp ? 0 : inv.getItem(TimerSek).getAmount();
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [Ending Conditions] Timer going " + (time.TimerGoesUp ? "up" : "down") + " now!");
        } else if(slot == TimerMin){
            // The two-argument IncreasteTime changes the clicked stack and returns the new value.
            // That value is written to the timer at once.
            time.minutes = timeHandler.IncreasteTime(inv, slot);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [Ending Conditions] Changed minutes to: " + time.minutes);
        } else if(slot == TimerSek){
            time.seconds = timeHandler.IncreasteTime(inv, slot);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [Ending Conditions] Changed seconds to: " + time.seconds);
        }else if(slot == DeathHandlerActive){
            // When HandleDeath is true, the broadcast says death ends the challenge. When it is
            // false, the broadcast says the challenge handles death.
            main.death.HandleDeath = !main.death.HandleDeath;
            inv.setItem(DeathHandlerActive, createItem.createGuiItem(materialHandler.SwapEnableDisable(main.death.HandleDeath), 1, materialHandler.IsEnabled(main.death.HandleDeath)));
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [Ending Conditions] " + (main.death.HandleDeath ? "Death ends Challenge" : "Death handled by Challenge") );
        }else if(slot == WindHandlerActive){
            // When canWin is true, the broadcast says the challenge does not handle winning. When
            // it is false, it says the challenge does.
            main.win.canWin = !main.win.canWin;
            inv.setItem(WindHandlerActive, createItem.createGuiItem(materialHandler.SwapEnableDisable(main.win.canWin), 1, materialHandler.IsEnabled(main.win.canWin)));
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [Ending Conditions] " + (main.win.canWin  ? "Win not handled Challenge" : "Win handled by Challenge") );
        }else if(slot == back){
            // Going back reopens the main menu and leaves every setting as it is.
            uimain.openInventory(p);
            Bukkit.broadcastMessage(main.colorCodes.cSettings + " [Ending Conditions] Going Back");
        }
    }

}
