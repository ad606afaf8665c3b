/*
 * Plugin entry point that builds every part on enable and ties them together. The command and
 * listeners call Start, Pause, Unpause, isLost and hasWon here, and those fan out to the event,
 * timer, death, win, UI and game mode parts. The parts keep a reference to this class and read its
 * public fields, such as colorCodes for broadcast colours.
 */
package me.obtevik;

import me.obtevik.Commands.CM_Main;
import me.obtevik.EventConditions.Death;
import me.obtevik.EventConditions.Gamemodes;
import me.obtevik.EventConditions.Timer;
import me.obtevik.EventConditions.Win;
import me.obtevik.Events.EV_Main;
import me.obtevik.Others.ColorCodes;
import me.obtevik.UI.UI_Main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class main extends JavaPlugin {
    /* Event Files */
    public EV_Main evMain;

    /* User Interface */
    public UI_Main uiMain;

    /* Event Conditions */
    public Death death;
    public Timer time;
    public Gamemodes gm;
    public Win win;

    public ColorCodes colorCodes;
    @Override
    public void onEnable() {
        // Plugin startup logic
        Conditions();
        Events();
        UI();
        // Order matters: CM_Main reads evMain and uiMain in its constructor, so Commands must run
        // after Events and UI.
        Commands();
        Others();
        System.out.println("[MAIN] Server ready!");
    }
    void Conditions(){
        System.out.println("[MAIN] Setting up Gamemodes and alle new player will be set to Spectator");
        gm = new Gamemodes(this);
        getServer().getPluginManager().registerEvents(gm, this);
        System.out.println("[MAIN] Setting up Death Settings");
        death = new Death(this);
        getServer().getPluginManager().registerEvents(death, this);
        System.out.println("[MAIN] Setting up Timer Settings");
        // Timer is not a Listener and is not registered; it drives itself with a scheduled task
        // from runStart.
        time = new Timer(this);
        System.out.println("[MAIN] Setting up Win Settings");
        win = new Win(this);
        getServer().getPluginManager().registerEvents(win, this);
    }
    void Events(){
        /* Loading Events */
        /* Main */
        System.out.println("[MAIN] Loading Events");
        evMain = new EV_Main(this);
        System.out.println("[MAIN] Register all Event Listener");
        getServer().getPluginManager().registerEvents(evMain, this);
        // registerEvents only picks up handlers of the object passed, so each nested challenge
        // listener is registered on its own.
        getServer().getPluginManager().registerEvents(evMain.evChallengeDirtRalley, this);
        getServer().getPluginManager().registerEvents(evMain.evChallengeTnt, this);
    }
    void UI(){
        /* Loading UI */
        System.out.println("[MAIN] Loading UI");
        uiMain = new UI_Main(this);
        System.out.println("[MAIN] Register all UI Listener");
        getServer().getPluginManager().registerEvents(uiMain, this);
        getServer().getPluginManager().registerEvents(uiMain.UI_dirtRalley, this);
    }
    void Commands(){
        /* Loading Commands */
        System.out.println("[MAIN] Loading Commands");
        // The "tl" command must be declared in the plugin description for getCommand to find it.
        getCommand("tl").setExecutor(new CM_Main(this));
    }
    void Others(){
        /* Loading ColorCodes */
        System.out.println("[MAIN] Loading ColorCodes");
        colorCodes = new ColorCodes();
    }

    public void Start(){
        Bukkit.broadcastMessage(colorCodes.cStart+"[Main] Starting Challenge");
        evMain.runStart();
        time.runStart();
        gm.ImSurvivor();
    }
    /**
     * Pausing only switches game modes; nothing else is told to stop, so the timer task keeps
     * counting.
     */
    public void Pause(){
        gm.ImSpectating();
    }
    public void Unpause(){
        gm.ImSurvivor();
    }
    /**
     * Stops and resets every part, including the timer counters and the win flags, then puts all
     * players into spectator.
     */
    public void isLost(){
        evMain.runStop();
        time.runStop();
        death.runStop();
        win.runStop();
        uiMain.runStop();
        // TODO Add More Files to get stopped
        // TODO Make stats as int = Timer, Counter (How many Blocks or How many runs)
        gm.ImSpectating();
    }
    public void hasWon(){
        evMain.hasWon();
        // Unlike isLost, the timer's hasWon announces the completion time before its own reset.
        time.hasWon();
        death.hasWon();
        win.hasWon();
        uiMain.hasWon();
        gm.ImSpectating();
    }
    @Override
    public void onDisable() {
        // Plugin shutdown logic
        System.out.println("Plugin stopped!");
    }
}
