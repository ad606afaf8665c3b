/*
 * Checks enabling, that a joining player is put in spectator and can open the Main menu, and that
 * stopping the server prints the plug-in's stop message.
 */
package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class PluginTest extends ConsoleTest {
    @Test
    void enablesPutsJoiningPlayersInSpectatorOpensTheMenuAndStops() {
        assertTrue(startup.contains("[MAIN] Server ready!"), startup);

        run("join Alice", "cmd Alice tl open");
        assertEquals(GameMode.SPECTATOR, player("Alice").getGameMode());
        assertEquals("Main", player("Alice").getOpenInventory().getTitle());

        host.stop();
        assertTrue(run().contains("Plugin stopped!"));
    }
}
