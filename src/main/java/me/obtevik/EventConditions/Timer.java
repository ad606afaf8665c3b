package me.obtevik.EventConditions;

import me.obtevik.main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Not a listener. Counts on a repeating sync task, one step every 20 ticks (one second at 20 TPS).
 */
public class Timer  {
    // TODO Make a Stopwatch
    public boolean TimerGoesUp = true;
    public int hours = 0;
    public int minutes = 0;
    public int seconds = 0;
    main main;
    /**
     * -1 means no task is scheduled. It guards against scheduling or cancelling twice.
     */
    int TaskID = -1;
    public Timer(main main) {
        this.main = main;
    }
    public void runStart() {
        // A second runStart adds no task. The counters start from what runStop or the Ending
        // Conditions page left.
        if (TaskID == -1) {
            // First tick after a 20-tick delay. The task runs on the main thread, so Bukkit calls
            // are allowed here.
            TaskID = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(main, new Runnable() {
                @Override
                public void run() {
                    if (TimerGoesUp) {
                        seconds++;
                        if (seconds >= 60) {
                            seconds = 0;
                            minutes++;
                            if (minutes >= 60) {
                                minutes = 0;
                                hours++;
                            }
                        }
                    } else {
                        // The countdown borrows a minute when seconds drop below 0, for example
                        // 2:00 becomes 1:59. Hours are never decreased here.
                        seconds--;
                        if (seconds < 0) {
                            seconds = 59;
                            minutes--;
                        }
                        // Ends when both reach 0, for example 0:01 becomes 0:00. isLost cancels
                        // this task, and return skips the display.
                        if (minutes <= 0 && seconds <= 0) {
                            Bukkit.broadcastMessage(main.colorCodes.cSettings+"Times over!");
                            main.isLost();
                            return;
                        }
                    }
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        // Hours are left out when 0, minutes only when hours are 0 too, and both
                        // are otherwise padded to two digits. For example m=5, s=7 shows
                        // "Time: 05:07", m=0, s=9 shows "Time: 09", and h=1, m=0, s=5 shows
                        // "Time: 01:00:05".
                        p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("Time: "+
                                (hours == 0 ? "" : (hours < 10 ? "0"+hours+":" : hours+":"))+
                                (minutes == 0 && hours == 0 ? "" : (minutes < 10 ? "0"+minutes+":":minutes+":"))+
                                (seconds < 10 ? "0"+seconds : seconds), ChatColor.BLUE));
                    }
                }
            }, 20L, 20L);
        }
    }
    /**
     * Restores the default, counting up from 0, like the other parts' runStop, and cancels the task
     * if one runs.
     */
    public void runStop(){
        TimerGoesUp = true;
        hours = minutes = seconds = 0;
        if (TaskID == -1){
            return;
        }
        Bukkit.getServer().getScheduler().cancelTask(TaskID);
        TaskID = -1;
        Bukkit.broadcastMessage(main.colorCodes.cSettings+"Stopping Timer");
    }
    /**
     * Same as runStop, plus a broadcast of the final time in the action bar format before the reset.
     */
    public void hasWon(){
        if (TaskID == -1){
            return;
        }
        Bukkit.getServer().getScheduler().cancelTask(TaskID);
        TaskID = -1;
        Bukkit.broadcastMessage(main.colorCodes.cSettings+"Stopping Timer");
        Bukkit.broadcastMessage(main.colorCodes.cWon+"Completed in: "+(hours == 0 ? "" : (hours < 10 ? "0"+hours+":" : hours+":"))+
                                                                      (minutes == 0 && hours == 0 ? "" : (minutes < 10 ? "0"+minutes+":" : minutes+":"))+
                                                                      (seconds < 10 ? "0"+seconds : seconds)+ " !!!");
        runStop();
    }
}
