/*
 * Keeps players in spectator outside a running challenge: joining players become spectators and
 * the last player leaving stops the challenge. main switches everyone between survival and
 * spectator when starting, pausing or stopping.
 */
package me.obtevik.EventConditions;

import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Gamemodes implements Listener {
    main main;
    public Gamemodes (main p){
        main = p;
    }

    @EventHandler
    public void ImSpectator(PlayerJoinEvent e) {
        System.out.println("Players on Server: "+Bukkit.getOnlinePlayers().size());
        e.getPlayer().setGameMode(GameMode.SPECTATOR);
        // TODO Select GameMode with Level Key
    }

    @EventHandler
    public void EmptyServer(PlayerQuitEvent e){
        // The count still lists the leaving player, so a size of 1 here means nobody stays, and
        // isLost ends the challenge.
        if (Bukkit.getOnlinePlayers().size()-1 == 0){
            System.out.println("[MAIN] [CONDITIONS] stopping events because there are no Player");
            main.isLost();
        }
    }

    public void ImSurvivor(){
        for (Player p : Bukkit.getOnlinePlayers()){
            p.setGameMode(GameMode.SURVIVAL);
        }
    }
    public void ImSpectating(){
        for (Player p : Bukkit.getOnlinePlayers()){
            p.setGameMode(GameMode.SPECTATOR);
        }
    }
    /**
     * Single-player forms of the loops above.
     */
    public void ImSurvivor(Player p){
        p.setGameMode(GameMode.SURVIVAL);
    }
    public void ImSpectating(Player p){
        p.setGameMode(GameMode.SPECTATOR);
    }

}
