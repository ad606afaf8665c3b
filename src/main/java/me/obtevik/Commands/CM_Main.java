/*
 * Handles the "tl" command for players: the first argument opens the inventory UI, toggles a pause
 * or stops the challenge through the plugin class. Non-player senders, a missing argument and
 * unknown words all return false, which makes Bukkit show the command's usage.
 */
package me.obtevik.Commands;

import me.obtevik.Events.EV_Main;
import me.obtevik.UI.UI_Main;
import me.obtevik.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CM_Main implements CommandExecutor {
    public EV_Main myEv;
    public UI_Main inV;

    main main;
    boolean paused = false;
    /**
     * Reads evMain and uiMain from the plugin, so it must be built after those are set, as main
     * does by calling Commands after Events and UI.
     */
    public CM_Main(main plugin){
        System.out.println("Starting MyCommands");
        myEv = plugin.evMain;
        System.out.println("Event Reference Set");
        inV = plugin.uiMain;
        System.out.println("Inventory Reference Set");
        main = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            if (args.length == 0) {
                return false; // returns false if no args there
            }
            // Opening the inventory also calls isLost, so any running challenge is stopped and
            // players are put into spectator.
            if (args[0].equals("open") || args[0].equals("inv") || args[0].equals("c")) { // 1st Command
                inV.openInventory((Player) sender); // Opens inventory with your wish
                main.isLost();
                return true;
            }
            // The first "p" pauses, the next one continues.
            if (!args[0].equals("pause") && args[0].equals("p")){
                if (paused) {
                    main.Unpause();
                } else {
                    main.Pause();
                }
                paused = !paused;
                return true;
            }
            if (!args[0].equals("reset") && args[0].equals("r")){
                main.isLost();
                return true;
            }
        }

        return false; // returns false if nothing happens
    }

    public boolean Auswertung(String lab) {
        return lab.equals("on");
    }
}
