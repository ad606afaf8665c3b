package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class WorldTest extends ConsoleTest {
    @Test
    void decreasingWorldRemovesBlocksPlayersStoodOnUntilSwitchedOff() {
        run("join Alice", "cmd Alice tl open", "click Alice 53");
        assertTrue(run("click Alice 11").contains("Decreasing World Activated"));
        assertEquals(Material.LIME_WOOL, menu("Alice").getItem(11).getType());

        for (int x = 1; x <= 12; x++) {
            run("move Alice " + x + " 65 0");
        }
        run("tick 100");
        assertTrue(IntStream.range(0, 12).anyMatch(x -> block(x, 64, 0) == Material.AIR));

        assertTrue(run("click Alice 11").contains("Decreasing World Deactivated"));
        assertEquals(Material.GRAY_WOOL, menu("Alice").getItem(11).getType());
        assertFalse(run("tick 100").contains("Random Number"));
    }

    @Test
    void walkingTurnsEachBlockBelowIntoARandomMaterialLater() {
        plugin.evMain.b_playerChangeBlock = true;
        run("join Alice");
        for (int x = 0; x < 30; x++) {
            setBlock(x, 64, 0, Material.BARRIER);
        }
        for (int x = 1; x <= 30; x++) {
            run("move Alice " + x + " 65 0");
        }
        run("tick 199");
        assertEquals(Material.BARRIER, block(0, 64, 0));

        run("tick 1");
        for (int x = 0; x < 30; x++) {
            assertNotEquals(Material.BARRIER, block(x, 64, 0));
        }
    }
}
