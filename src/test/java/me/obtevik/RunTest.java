/*
 * Runs whole challenges tick by tick. It covers starting, the action-bar timer counting up or
 * down, and how a new run resets it. It also covers TNT falling on an interval, Dirt Ralley
 * scoring and score wins, and the run stopping when the last player leaves. Timings assume 20
 * ticks per second, and some tests set plugin.time fields directly to reach a rollover without
 * waiting.
 */
package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class RunTest extends ConsoleTest {
    @Test
    void startSwitchesEveryoneToSurvivalClosesTheMenuAndRunsTheTimer() {
        run("join Alice", "join Bob", "cmd Alice tl open");
        assertTrue(run("click Alice 49").contains("[Main] Starting Challenge"));
        assertEquals(GameMode.SURVIVAL, player("Alice").getGameMode());
        assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
        // Starting closes the menu for the player who clicked, so no inventory is open.
        assertNull(menu("Alice"));
        assertTrue(run("tick 20").contains("ACTION_BAR Bob: Time: 01\n"));
    }

    @Test
    void countingUpLeavesOutZeroHoursAndMinutes() {
        run("join Alice", "cmd Alice tl open", "click Alice 49");
        assertTrue(run("tick 20").contains("ACTION_BAR Alice: Time: 01\n"));
        // At 59 seconds one more second rolls over to 01:00; before that, zero minutes were left
        // out.
        plugin.time.seconds = 59;
        assertTrue(run("tick 20").contains("Time: 01:00\n"));
        plugin.time.minutes = 59;
        plugin.time.seconds = 59;
        // From 59:59 one second rolls over to an hour; 1220 more ticks are 61 seconds, giving
        // 01:01:01.
        run("tick 20");
        assertEquals(1, plugin.time.hours);
        assertTrue(run("tick 1220").contains("Time: 01:01:01\n"));
    }

    @Test
    void countingDownBorrowsAMinuteAndEndsTheRunAtZero() {
        run("join Alice", "cmd Alice tl open", "click Alice 47", "click Alice 10", "click Alice 45", "click Alice 49");
        assertTrue(run("tick 20").contains("Time: 01:00\n"));
        // The minute is borrowed: 01:00 becomes 59, and 1160 ticks, 58 seconds, bring 59 down to
        // 01.
        assertTrue(run("tick 20").contains("Time: 59\n"));
        assertTrue(run("tick 1160").contains("Time: 01\n"));

        // Reaching zero shows no 00, ends the run and puts the player in spectator; later ticks
        // show no time at all.
        String end = run("tick 20");
        assertTrue(end.contains("Times over!"), end);
        assertFalse(end.contains("Time: 00"), end);
        assertEquals(GameMode.SPECTATOR, player("Alice").getGameMode());
        assertFalse(run("tick 40").contains("Time:"));
    }

    @Test
    void aNewRunCountsUpFromZeroAfterAWinAndAfterARunOutCountdown() {
        run("join Alice", "cmd Alice tl open", "click Alice 49", "tick 60", "world Alice world_nether");
        run("cmd Alice tl open", "click Alice 49");
        assertTrue(run("tick 20").contains("ACTION_BAR Alice: Time: 01\n"));

        // Counts down from the Ending Conditions page; 1220 ticks, 61 seconds, run the countdown
        // out. The next start is not switched back to counting up, yet it still counts up from
        // zero.
        run("cmd Alice tl open", "click Alice 47", "click Alice 10", "click Alice 45", "click Alice 49");
        assertTrue(run("tick 1220").contains("Times over!"));
        run("cmd Alice tl open", "click Alice 49");
        assertTrue(run("tick 20").contains("ACTION_BAR Alice: Time: 01\n"));
    }

    @Test
    void armedTntFallsOnEveryPlayerEachIntervalUntilTheRunStops() {
        run("join Alice", "join Bob", "move Bob 5 70 5", "cmd Alice tl open", "click Alice 1", "click Alice 11",
                "click Alice 45", "click Alice 49");
        // The default 10 second interval is 200 ticks, so nothing falls at 199 and each player
        // gets one TNT at 200, ten blocks above Bob at y 70.
        assertFalse(run("tick 199").contains("TNT dropping"));
        String drop = run("tick 1");
        assertTrue(drop.contains("TNT dropping! Be careful!"), drop);
        assertTrue(drop.contains("spawned PRIMED_TNT at world 0.0 75.0 0.0"), drop);
        assertTrue(drop.contains("spawned PRIMED_TNT at world 5.0 80.0 5.0"), drop);

        // Alice's death ends the run by default, which also stops the TNT.
        run("die Alice");
        assertFalse(run("tick 400").contains("spawned"));
    }

    @Test
    void dirtRalleyScoresDirtAndGrassWithoutDropsAndAnnouncesAtStop() {
        run("join Alice", "cmd Alice tl open", "click Alice 2", "click Alice 11", "click Alice 45", "click Alice 49");
        // Stone next to the grass shows that only grass and dirt score and lose their drops.
        setBlock(1, 64, 0, Material.STONE);
        String broken = run("break Alice 0 64 0", "break Alice 0 63 0", "break Alice 1 64 0");
        assertTrue(broken.contains("broke GRASS_BLOCK at 0 64 0, it drops nothing"), broken);
        assertTrue(broken.contains("broke DIRT at 0 63 0, it drops nothing"), broken);
        assertTrue(broken.contains("broke STONE at 1 64 0, it drops STONE"), broken);
        assertEquals(2, plugin.uiMain.scoreboardHandler.GetScore(player("Alice")).getScore());

        // Reset announces each score and sets it back to 0.
        assertTrue(run("cmd Alice tl r").contains("Player Alice has scored 2 Points!"));
        assertEquals(0, plugin.uiMain.scoreboardHandler.GetScore(player("Alice")).getScore());
    }

    @Test
    void winByScoreAnnouncesEveryTopScorer() {
        // Slot 15 on the Dirt Ralley page hands the win to the challenge, so entering the nether
        // names the top score.
        run("join Alice", "join Bob", "join Carol", "cmd Alice tl open", "click Alice 2", "click Alice 11",
                "click Alice 15", "click Alice 45", "click Alice 49");
        setScores(1, 1, 2);
        String won = run("world Alice world_nether");
        assertTrue(won.contains("Player Carol wins with 2 Points!"), won);
        assertFalse(won.contains("Player Alice wins") || won.contains("Player Bob wins"), won);

        run("cmd Alice tl open", "click Alice 2", "click Alice 11", "click Alice 45", "click Alice 49");
        // With a tie at the top, each tied player is announced.
        setScores(2, 2, 1);
        won = run("world Bob world_nether");
        assertTrue(won.contains("Player Alice wins with 2 Points!") && won.contains("Player Bob wins with 2 Points!"), won);
        assertFalse(won.contains("Player Carol wins"), won);
    }

    private void setScores(int alice, int bob, int carol) {
        plugin.uiMain.scoreboardHandler.SetScore(player("Alice"), alice);
        plugin.uiMain.scoreboardHandler.SetScore(player("Bob"), bob);
        plugin.uiMain.scoreboardHandler.SetScore(player("Carol"), carol);
    }

    @Test
    void theLastPlayerLeavingStopsTheRun() {
        run("join Alice", "join Bob", "cmd Alice tl open", "click Alice 49");
        // Alice is still online after Bob leaves, so the run goes on until she quits too.
        assertFalse(run("quit Bob").contains("Stopping Timer"));
        assertTrue(run("quit Alice").contains("Stopping Timer"));
    }
}
