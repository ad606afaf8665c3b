package me.obtevik.EventConditions;

import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

// TODO When using List then implement Remove Things on Break or Place to prevent Cheating
// TODO When Item NBT Tags are implemented -> Add Tags in Break or use many Strings

public class Death implements Listener {
    public main Main;
    // TODO Save the mainMode before when you pause once and allow it to be changed
    public boolean HandleDeath = true; // TODO Allowed Terrain follows Player  / Spectator following Player

    public Death (main plugin){
        Main = plugin;
    }

    /**
     * Restores the default rather than disabling it, so deaths still count after a stop.
     */
    public void runStop(){
        HandleDeath = true;
    }

    public void hasWon(){
        runStop();
    }

    @EventHandler
    public void OnPlayerDeath(PlayerDeathEvent e){
        // One player's death ends the run for everyone while HandleDeath is set.
        if (HandleDeath) {
            // isLost runs first, so the timer's stop message appears before the death messages.
            Main.isLost();
            Bukkit.broadcastMessage(Main.colorCodes.cDied+"Player " + e.getEntity().getName() + " died!");
            Bukkit.broadcastMessage(Main.colorCodes.cLost+"Challenge failed!");
        }
    }
}
