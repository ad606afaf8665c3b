/*
 * Runs a dirt-breaking score challenge: while isStarted is set, each dirt or grass block a player
 * breaks drops nothing and raises that player's score through the scoreboard handler reached via
 * Main.uiMain. A death during the challenge either moves the player to spectating (PermaDeath),
 * which ends the round once no survival players remain, or removes a percentage of their score
 * (DeathPenality). HasWon, gated by handleWin, announces the top scorers and then calls StopEvent.
 * StopEvent broadcasts every online player's score, restores the default options and clears the
 * scoreboard.
 */
package me.obtevik.Events;

import java.util.ArrayList;

import me.obtevik.Others.Container_ScorePlayername;
import me.obtevik.UI.UI_Challenge_DirtRalley;
import me.obtevik.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class EV_Challenge_DirtRalley implements Listener {

    main Main;
    public boolean isStarted = false;
    UI_Challenge_DirtRalley uiDirtRalley;
    /**
     * OnPlayerDeath checks PermaDeath before DeathPenality, so when both are set only the
     * spectating branch runs.
     */
    public boolean PermaDeath = false;
    public boolean DeathPenality = false;
    /**
     * Percentage of the current score taken away on each death while DeathPenality is on;
     * StopEvent puts it back to 10.
     */
    public int DeathPenalityPrz = 10;

    public EV_Challenge_DirtRalley(main main)
    {
        this.Main = main;
    }

    public void StartEvent()
    {

    }

    public void StopEvent()
    {
        // StopEvent does nothing unless the challenge is running, so a second call neither
        // rebroadcasts scores nor touches the scoreboard again.
        if(isStarted == false)
        {
            return;
        }
        this.isStarted = false;

        this.PermaDeath = false;
        this.DeathPenality = false;
        this.DeathPenalityPrz = 10;

        // Scores are collected before the ResetScore loop below, so the broadcast shows the final
        // values and not the reset ones.
        ArrayList<Container_ScorePlayername> scoreList = new ArrayList<Container_ScorePlayername>();

        for(Player p : Bukkit.getOnlinePlayers()) {

            scoreList.add(
                                new Container_ScorePlayername(
                                        Main.uiMain.scoreboardHandler.GetScore(p).getScore(),
                                        p.getName()
                                )
                    );
        }

        for(int i=0;i<scoreList.size();i++)
        {
            Bukkit.broadcastMessage(Main.colorCodes.cInfo + "Player "+scoreList.get(i).getName()+" has scored " + scoreList.get(i).getScore() + " Points!");
        }

        isStarted = false;

        for (Player p : Bukkit.getOnlinePlayers()) {
            Main.uiMain.scoreboardHandler.ResetScore(p);
        }
        Main.uiMain.scoreboardHandler.RemoveScoreBord();
    }

    /**
     * Must be set to true from outside this class before HasWon announces anything or stops the
     * challenge.
     */
    public boolean handleWin = false;

    public void HasWon()
    {
        if(handleWin == false)
            return;

        ArrayList<Container_ScorePlayername> scoreList = new ArrayList<Container_ScorePlayername>();

        for(Player p : Bukkit.getOnlinePlayers()) {

            scoreList.add(
                    new Container_ScorePlayername(
                            Main.uiMain.scoreboardHandler.GetScore(p).getScore(),
                            p.getName()
                    )
            );
        }

        //winner
        String[] Swinner = new String[Bukkit.getOnlinePlayers().size()];
        // Swinner and Pwinner hold the tied top scorers in slots 0..curCounter and are sized to
        // the online player count, like scoreList. -1 marks an empty slot and is lower than any
        // score of zero or more, so the first player always takes slot 0.
        int[] Pwinner = new int[Bukkit.getOnlinePlayers().size()];

        for(int i=0;i<Pwinner.length;i++)
        {
            Pwinner[i] = -1;
        }

        int curCounter = 0;
        // Every entry is compared with the current top score. With scores 5, 5, 7: the first 5
        // beats -1 and fills slot 0, and the second 5 ties and fills slot 1. Then 7 beats 5, so
        // slot 1 is set back to -1 and 7 overwrites slot 0, leaving a single winner.
        for(int i=0;i<scoreList.size();i++)
        {
            if(scoreList.get(i).getScore() > Pwinner[curCounter])
            {
                // a higher score drops all earlier tied winners
                for(int j=1;j<=curCounter;j++)
                {
                    Pwinner[j] = -1;
                }
                curCounter = 0;
                Swinner[curCounter] = scoreList.get(i).getName();
                Pwinner[curCounter] = scoreList.get(i).getScore();
            }
            else if(scoreList.get(i).getScore() == Pwinner[curCounter])
            {
                curCounter++;
                Swinner[curCounter] = scoreList.get(i).getName();
                Pwinner[curCounter] = scoreList.get(i).getScore();
            }
        }

        Bukkit.broadcastMessage(Main.colorCodes.cWon+"-------------------------------------------------");
        for(int i=0;i<Pwinner.length;i++)
        {
            // Only slots that still hold a score are printed, so slots cleared by a higher score
            // stay hidden.
            if (!(Pwinner[i] == -1)) {
                Bukkit.broadcastMessage(Main.colorCodes.cWon + "Player " + Swinner[i] + " wins with " + Pwinner[i] + " Points!");
            }
        }
        Bukkit.broadcastMessage(Main.colorCodes.cWon+"--------------------------------------------------");
        // StopEvent then broadcasts everyone's score and clears the scoreboard; it returns at once
        // if isStarted is false.
        StopEvent();
    }

    @EventHandler
    public void OnBreakBlock(BlockBreakEvent e)
    {
        if(isStarted == false)
        {
            return;
        }

        if(e.getBlock().getType() == Material.DIRT || e.getBlock().getType() == Material.GRASS_BLOCK)
        {
            // The block is still removed, but setDropItems(false) stops it from dropping any
            // items.
            e.setDropItems(false);
            Main.uiMain.scoreboardHandler.IncreaseScore(e.getPlayer());
        }
    }

    @EventHandler
    public void OnPlayerDeath(PlayerDeathEvent e)
    {
        if(isStarted == false)
        {
            return;
        }

        // When the shared death handler's HandleDeath flag is set, this listener leaves the death
        // entirely to that handler.
        if(Main.death.HandleDeath)
        {
            return;
        }

        if(PermaDeath)
        {
            Main.gm.ImSpectating(e.getEntity());
            Bukkit.broadcastMessage(Main.colorCodes.cDied+">>> "+e.getEntity().getName()+" has died and is now Spectating!");

            // Only players in SURVIVAL count as alive; spectators and players in creative or
            // adventure mode do not.
            int livingPlayers = 0;

            for(Player p : Bukkit.getOnlinePlayers()) {
                if(p.getGameMode() == GameMode.SURVIVAL) {
                    livingPlayers++;
                }
            }
            Bukkit.broadcastMessage(Main.colorCodes.cInfo + ">>> " + livingPlayers + " are alive!");

            if(livingPlayers == 0)
            {
                // With no survival players left, the round is ended through main's hasWon.
                Main.hasWon();
                return;
            }
        }
        else if(DeathPenality)
        {
            float curScore = Main.uiMain.scoreboardHandler.GetScore(e.getEntity()).getScore();
            // Float math keeps fractions until the final cast. With a score of 45 and 10%,
            // lostPoints is 4.5, newScore is 40.5, and (int) stores 40.
            float lostPoints = (curScore*DeathPenalityPrz)/100;
            float newScore = curScore - lostPoints;
            Bukkit.broadcastMessage(Main.colorCodes.cInfo + ">>> " + e.getEntity().getName() + " has died and lost " + DeathPenalityPrz + "% of his Points! This were "+lostPoints+" of his Points! Little Tip dont die :D!");
            Main.uiMain.scoreboardHandler.SetScore(e.getEntity(),(int)newScore);
        }
    }

}
