package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import standin.ConsoleServer;

/**
 * Starts the stand-in server with the real plugin.yml for each test, and runs console lines
 * through it. Nothing that runs may fail: a handler or task that throws fails the test.
 */
abstract class ConsoleTest {
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    ConsoleServer host;
    main plugin;
    /** What the console showed while the plug-in was enabled. */
    String startup;

    @BeforeEach
    void startServer() throws Exception {
        System.setOut(new PrintStream(shown, true, "UTF-8"));
        host = new ConsoleServer();
        host.start();
        plugin = (main) host.plugin;
        startup = run();
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(console);
    }

    /** Runs the lines and returns what the console showed since the last run. */
    String run(String... lines) {
        for (String line : lines) {
            host.run(line);
        }
        String output = new String(shown.toByteArray(), StandardCharsets.UTF_8);
        shown.reset();
        assertFalse(output.contains("Exception") || output.contains("Cannot run"), output);
        return output;
    }

    Player player(String name) {
        return host.server.getPlayerExact(name);
    }

    /** The player's open menu. */
    Inventory menu(String name) {
        return player(name).getOpenInventory();
    }

    Material block(int x, int y, int z) {
        return host.server.getWorld("world").getBlockAt(x, y, z).getType();
    }

    void setBlock(int x, int y, int z, Material type) {
        host.server.getWorld("world").getBlockAt(x, y, z).setType(type);
    }
}
