/*
 * Covers how a run ends. By default one death fails the run for all. With death handed to Dirt
 * Ralley, a death instead costs points or, with permadeath, the player's place among the living.
 * Entering the nether wins unless canWin is off, while the end and the two boss kills count only
 * once their win flags are set directly on plugin.win.
 */
package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class DeathWinTest extends ConsoleTest {
    /**
     * Ending Conditions (47) hands death to the challenge (12), back to Main (45), then Dirt
     * Ralley (2) is activated (11); split on commas, these run as separate console lines.
     */
    static final String DEATH_HANDLED_BY_DIRT_RALLEY = "click Alice 47,click Alice 12,click Alice 45,click Alice 2,click Alice 11";

    @Test
    void oneDeathEndsTheRunForEveryone() {
        run("join Alice", "join Bob", "cmd Alice tl open", "click Alice 49");
        String died = run("die Bob");
        assertTrue(died.contains("Player Bob died!") && died.contains("Challenge failed!") && died.contains("Stopping Timer"), died);
        assertEquals(GameMode.SPECTATOR, player("Alice").getGameMode());
    }

    @Test
    void deathPenaltyTakesItsPercentTruncated() {
        run("join Alice", "cmd Alice tl open");
        run(DEATH_HANDLED_BY_DIRT_RALLEY.split(","));
        run("click Alice 13", "click Alice 45", "click Alice 49");
        // With the default 10 percent, 57 keeps 90 percent, 51.3, truncated to 51, so six points
        // go.
        plugin.uiMain.scoreboardHandler.SetScore(player("Alice"), 57);

        String died = run("die Alice");
        assertTrue(died.contains("lost 10% of his Points!"), died);
        assertFalse(died.contains("Challenge failed!"), died);
        assertEquals(51, plugin.uiMain.scoreboardHandler.GetScore(player("Alice")).getScore());
    }

    @Test
    void permadeathMakesTheDeadSpectateAndTheLastDeathWins() {
        run("join Alice", "join Bob", "cmd Alice tl open");
        run(DEATH_HANDLED_BY_DIRT_RALLEY.split(","));
        // Slot 31 on the Dirt Ralley page turns on permadeath before going back and starting.
        run("click Alice 31", "click Alice 45", "click Alice 49");

        String first = run("die Alice");
        assertTrue(first.contains(">>> 1 are alive!"), first);
        assertFalse(first.contains("Completed in"), first);
        assertEquals(GameMode.SPECTATOR, player("Alice").getGameMode());
        assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());

        String last = run("die Bob");
        assertTrue(last.contains(">>> 0 are alive!") && last.contains("Completed in"), last);
    }

    @Test
    void enteringTheNetherCompletesTheChallengeWithItsTime() {
        // 100 ticks at 20 per second are five seconds, shown as 05.
        run("join Alice", "cmd Alice tl open", "click Alice 49", "tick 100");
        String won = run("world Alice world_nether");
        assertTrue(won.contains("Challenge completed") && won.contains("Completed in: 05 !!!"), won);
        assertEquals(GameMode.SPECTATOR, player("Alice").getGameMode());
    }

    @Test
    void theEndAndTheBossesCountOnlyWhenTheirFlagsAreSet() {
        run("join Alice", "cmd Alice tl open", "click Alice 49");
        assertFalse(run("world Alice world_end", "kill ENDER_DRAGON", "kill WITHER").contains("Challenge completed"));

        // Nothing completed so far, so the run is still going and each later line tests one flag;
        // canWin false must block even the nether.
        plugin.win.canWin = false;
        assertFalse(run("world Alice world_nether").contains("Challenge completed"));
        plugin.win.canWin = true;
        plugin.win.theEnd = true;
        assertTrue(run("world Alice world_end").contains("Challenge completed"));
        plugin.win.killEnderDragon = true;
        assertTrue(run("kill ENDER_DRAGON").contains("Challenge completed"));
        plugin.win.killWither = true;
        assertTrue(run("kill WITHER").contains("Challenge completed"));
    }
}
