/*
 * Keeps one sidebar scoreboard whose scores are keyed by each player's name followed by a colon.
 * Scoreboard() must run first: it sets manager, board and objective, adds a zero score for each
 * online player and shows the board to them. The score methods and RemoveScoreBord use those
 * fields afterwards.
 */
package me.obtevik.UI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class UI_ScoreboardHandler {
    /*
     * This class should take care of anything scoreboard relevant
     * */

    ScoreboardManager manager;
    Scoreboard board;



    Objective objective;

    /**
     * Gives each online player a fresh empty scoreboard from the manager, which takes the sidebar
     * off their screen.
     */
    public void RemoveScoreBord() {
        for (Player p : Bukkit.getOnlinePlayers()) {
            p.setScoreboard(manager.getNewScoreboard());
        }

    }

    /**
     * Each call registers a new board and objective, so earlier scores are not carried over; only
     * players online at the time get a 0 entry and see the board.
     */
    void Scoreboard() {
        manager = Bukkit.getScoreboardManager();
        board = manager.getNewScoreboard();

        objective = board.registerNewObjective("test", "dummy", "Gather Dirt!");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);

        for (Player p : Bukkit.getOnlinePlayers()) {  // can be called again and again to show current players
            objective.setDisplayName("Gather Dirt: ");
            Score score = objective.getScore(p.getName()+":");  //Get a fake offline player
            score.setScore(0);
        }

        for (Player p : Bukkit.getOnlinePlayers()) {
            p.setScoreboard(board);
        }
    }

    /**
     * For example, a score of 3 becomes 4.
     */
    public void IncreaseScore(Player p) {
        Score score = GetScore(p);
        score.setScore(score.getScore() + 1);
    }
    public void SetScore(Player p, int points) {
        Score score = GetScore(p);
        score.setScore(points);
    }
    public void ResetScore(Player p) {
        Score score = GetScore(p);
        score.setScore(0);
    }
    /**
     * The key must match the name-plus-colon form used in Scoreboard(), or a separate entry is
     * read.
     */
    public Score GetScore(Player p) {
        return objective.getScore(p.getName()+":");
    }
}
