/*
 * Checks the /tl command through console lines. It tests that open and its aliases reopen the Main
 * menu and stop a running timer, and that a bare /tl or a console sender gets the usage text. It
 * also tests that p pauses and resumes for everyone, that r stops the run and restores the
 * defaults, and how Auswertung reads a flag. Most tests first join a player and click menu slots,
 * since slot 49 on Main starts a run.
 */
package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.obtevik.Commands.CM_Main;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class CommandTest extends ConsoleTest {
    /**
     * Shown for a bare /tl and for a console sender; the open aliases and r must not show it.
     */
    static final String USAGE = "/tl open|inv|c|p|r";

    @Test
    void openAndItsAliasesOpenTheMenuWithoutUsageAndStopTheRun() {
        run("join Alice");
        for (String alias : new String[] {"open", "inv", "c"}) {
            // Each round starts a fresh run (slot 49) so that the alias has a running timer to
            // stop, since the previous round's alias already stopped one.
            run("cmd Alice tl open", "click Alice 49");
            String shown = run("cmd Alice tl " + alias);
            assertEquals("Main", menu("Alice").getTitle());
            assertTrue(shown.contains("Stopping Timer"), shown);
            assertFalse(shown.contains(USAGE), shown);
        }
    }

    @Test
    void noArgumentOrTheConsoleGetsTheUsage() {
        run("join Alice");
        assertTrue(run("cmd Alice tl").contains("to Alice: " + USAGE));
        assertTrue(run("cmd console tl open").contains(USAGE));
    }

    @Test
    void pausesAndContinues() {
        run("join Alice", "join Bob", "cmd Alice tl open", "click Alice 49");

        run("cmd Alice tl p");
        assertEquals(GameMode.SPECTATOR, player("Bob").getGameMode());
        // A second p, from any player, here Bob, resumes the run and puts both players back in
        // survival.
        run("cmd Bob tl p");
        assertEquals(GameMode.SURVIVAL, player("Alice").getGameMode());
        assertEquals(GameMode.SURVIVAL, player("Bob").getGameMode());
    }

    @Test
    void resetStopsTheRunAndReturnsTheSettingsToTheirDefaults() {
        // Arms TNT (1, 11), raises its interval to 11 (20), hands death to the challenge (47, 12)
        // and then starts the run (49); each 45 goes back to Main between pages.
        run("join Alice", "cmd Alice tl open", "click Alice 1", "click Alice 11", "click Alice 20", "click Alice 45",
                "click Alice 47", "click Alice 12", "click Alice 45", "click Alice 49");

        String shown = run("cmd Alice tl r");
        assertTrue(shown.contains("Stopping Timer"), shown);
        assertFalse(shown.contains(USAGE), shown);
        assertEquals(GameMode.SPECTATOR, player("Alice").getGameMode());
        assertFalse(plugin.evMain.evChallengeTnt.isStarted);
        assertEquals(10, plugin.evMain.evChallengeTnt.TNT_seconds);
        assertTrue(plugin.death.HandleDeath);
        // 400 ticks are 20 seconds, past both the 10 and the 11 second interval, so TNT still
        // armed would have dropped.
        assertFalse(run("tick 400").contains("TNT dropping"));
    }

    @Test
    void auswertungIsTrueOnlyForOn() {
        CM_Main command = new CM_Main(plugin);
        assertTrue(command.Auswertung("on"));
        // Auswertung compares case-sensitively, so "On" is false as well as "off".
        assertFalse(command.Auswertung("On") || command.Auswertung("off"));
    }
}
