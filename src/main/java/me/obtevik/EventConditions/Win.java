/*
 * Ends a challenge as won when its selected goal happens: entering the nether or end world, or
 * killing the ender dragon or a wither. The boolean flags pick which goals count, with entering
 * the nether as the default. main.hasWon calls back into hasWon, which resets every flag to that
 * default.
 */
package me.obtevik.EventConditions;

import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class Win implements Listener {
    public boolean canWin = true;
    public boolean netherWard = true;
    public boolean theEnd = false;
    public boolean killEnderDragon = false;
    public boolean killWither = false;

    main main;
    /**
     * World names are compared exactly, so only worlds with these default names match.
     */
    String netherWorld = "world_nether";
    String endWorld = "world_end";
    public Win (main main){
        this.main = main;
    }

    public void runStop(){
        canWin = true;
        netherWard = true;
        theEnd = false;
        killEnderDragon = false;
        killWither = false;
    }

    public void hasWon(){
        runStop();
    }

    @EventHandler
    public void ChangeWorld(PlayerChangedWorldEvent e){
        if (!canWin) return;
        // The world is read after the change, so this checks where the player arrived; the nether
        // goal is tested first, and a match returns before the end goal is checked.
        if (netherWard && e.getPlayer().getWorld().getName().equals(netherWorld)){
            Bukkit.broadcastMessage(main.colorCodes.cFinish+"Challenge completed");
            main.hasWon();
            return;
        }
        if (theEnd && e.getPlayer().getWorld().getName().equals(endWorld)) {
            Bukkit.broadcastMessage(main.colorCodes.cFinish+"Challenge completed");
            main.hasWon();
            return;
        }
    }

    @EventHandler
    public void KillBoss(EntityDeathEvent e){
        if (!canWin) return;
        if (killEnderDragon && e.getEntityType() == EntityType.ENDER_DRAGON){
            Bukkit.broadcastMessage(main.colorCodes.cFinish+"Challenge completed");
            main.hasWon();
            return;
        }
        if (killWither && e.getEntityType() == EntityType.WITHER){
            Bukkit.broadcastMessage(main.colorCodes.cFinish+"Challenge completed");
            main.hasWon();
            return;
        }
    }
}
