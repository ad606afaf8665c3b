/*
 * Drops primed TNT on every online player at a fixed interval. SpawnTNT schedules a repeating sync
 * task on the Bukkit scheduler and keeps its id in TaskID_TNT. StopEvent, which HasWon also
 * reaches, cancels that task and restores the default interval.
 */
package me.obtevik.Events;

import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class EV_Challenge_TNT implements Listener {

    main Main;
    public boolean isStarted;
    int TaskID_TNT;


    /**
     * Seconds between drops. It is read only when SpawnTNT schedules the task, so changing it
     * later leaves a running task as it is; at 20 ticks per second the default gives 200 ticks.
     */
    public int TNT_seconds = 10;

    public EV_Challenge_TNT(main main)
    {
        this.Main = main;
    }

    public void StartEvent()
    {
        SpawnTNT();
    }

    public void StopEvent()
    {
        if(isStarted == false)
            return;
            TNT_seconds = 10;
            isStarted = false;
            DisableTNT();
    }

    public void HasWon()
    {
        StopEvent();
    }

    public void SpawnTNT()
    {
        // isStarted must already be true when StartEvent calls this, or no task is scheduled.
        if(isStarted ==true) {
            TaskID_TNT = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this.Main, new Runnable() {
                @Override
                public void run() {

                    Bukkit.broadcastMessage(Main.colorCodes.cInfo + "TNT dropping! Be careful!");

                    for (Player p : Bukkit.getOnlinePlayers()) {
                        // Each TNT spawns 10 blocks above the player's current position.
                        p.getWorld().spawnEntity(p.getLocation().add(0,10,0).clone(), EntityType.PRIMED_TNT);
                    }
                }
            }, 20 * TNT_seconds, 20 * TNT_seconds);
        }
    }

    public void DisableTNT() {
        if (TaskID_TNT != -1) {
            Bukkit.getServer().getScheduler().cancelTask(TaskID_TNT);
        }
    }
}
