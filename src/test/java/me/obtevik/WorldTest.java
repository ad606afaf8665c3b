/*
 * Tests the world-changing events, some switched on from menu page 2 and others by setting
 * plugin.evMain flags directly. These events shrink the world under walked blocks and replace
 * walked-on blocks, or the block under a broken one, with random pool materials after a delay. The
 * tests also check the pool and queue rules behind them. Barriers are laid down because the pool
 * never holds them, so any change away from barrier shows.
 */
package me.obtevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

import org.bukkit.Material;
import org.bukkit.World;

import me.obtevik.Events.EV_Main;
import org.junit.jupiter.api.Test;

class WorldTest extends ConsoleTest {
    @Test
    void decreasingWorldRemovesBlocksPlayersStoodOnUntilSwitchedOff() {
        run("join Alice", "cmd Alice tl open", "click Alice 53");
        assertTrue(run("click Alice 11").contains("Decreasing World Activated"));
        assertEquals(Material.LIME_WOOL, menu("Alice").getItem(11).getType());

        // Walks over x 1 to 12 at y 65; afterwards at least one grass block under the line at y 64
        // must be air after 100 ticks, not every one.
        for (int x = 1; x <= 12; x++) {
            run("move Alice " + x + " 65 0");
        }
        run("tick 100");
        assertTrue(IntStream.range(0, 12).anyMatch(x -> block(x, 64, 0) == Material.AIR));

        assertTrue(run("click Alice 11").contains("Decreasing World Deactivated"));
        assertEquals(Material.GRAY_WOOL, menu("Alice").getItem(11).getType());
        // A copy of the queue from when the feature was switched off; it must be equal after 100
        // more ticks, so nothing is taken from it or added.
        List<String> queued = new ArrayList<>(plugin.evMain.BlockList);
        run("tick 100");
        assertEquals(queued, plugin.evMain.BlockList);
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
        // Nothing changes for 199 ticks; at 200, ten seconds, every one of the 30 walked barriers
        // has changed.
        run("tick 199");
        assertEquals(Material.BARRIER, block(0, 64, 0));

        run("tick 1");
        for (int x = 0; x < 30; x++) {
            assertNotEquals(Material.BARRIER, block(x, 64, 0));
        }
    }

    @Test
    void breakingABlockOrAnyMoveTurnsBlocksBelowIntoPoolMaterials() {
        plugin.evMain.b_blockBreak = true;
        run("join Alice");
        setBlock(0, 63, 0, Material.BARRIER);
        // Breaking the grass at y 64 changes the block under it, at y 63.
        run("break Alice 0 64 0");
        assertTrue(EV_Main.getMaterials().contains(block(0, 63, 0)));

        plugin.evMain.b_blockBreak = false;
        plugin.evMain.b_RandomChangeAroundYou = true;
        for (int y = 62; y <= 64; y++) {
            setBlock(5, y, 0, Material.BARRIER);
        }
        // Random change needs 600 ticks, 30 seconds, then replaces the three blocks from y 62 to
        // 64 under the player.
        run("move Alice 5 65 0", "move Alice 5 66 0", "tick 599");
        assertEquals(Material.BARRIER, block(5, 64, 0));
        run("tick 1");
        for (int y = 62; y <= 64; y++) {
            assertTrue(EV_Main.getMaterials().contains(block(5, y, 0)));
        }
    }

    @Test
    void materialPoolHoldsEveryBlockButTheExcludedOnesAndAir() {
        List<Material> pool = EV_Main.getMaterials();
        assertTrue(pool.containsAll(Arrays.asList(Material.DIRT, Material.TNT, Material.END_PORTAL_FRAME)));
        for (Material excluded : new Material[] {Material.COMMAND_BLOCK, Material.CHAIN_COMMAND_BLOCK, Material.BARRIER,
                Material.REPEATING_COMMAND_BLOCK, Material.STRUCTURE_BLOCK, Material.STRUCTURE_VOID, Material.NETHER_PORTAL,
                Material.END_PORTAL, Material.LAVA, Material.WATER, Material.POTTED_BAMBOO, Material.JIGSAW}) {
            assertFalse(pool.contains(excluded), excluded.name());
        }
        assertTrue(pool.stream().allMatch(material -> material.isBlock() && !material.isAir()));
    }

    @Test
    void decreasingWorldQueueSkipsAirPortalsDuplicatesAndAFullQueue() {
        World world = host.server.getWorld("world");
        setBlock(1, 64, 0, Material.NETHER_PORTAL);
        setBlock(2, 64, 0, Material.END_PORTAL);
        setBlock(3, 64, 0, Material.END_PORTAL_FRAME);
        List<String> queue = new ArrayList<>();
        // Air at y 65, a nether portal, an end portal and an end portal frame are each skipped,
        // though the frame is in the material pool.
        for (int x = 0; x <= 3; x++) {
            plugin.evMain.AddIfPossible(world.getBlockAt(x, x == 0 ? 65 : 64, 0), queue);
        }
        assertTrue(queue.isEmpty(), queue.toString());

        plugin.evMain.AddIfPossible(world.getBlockAt(4, 64, 0), queue);
        plugin.evMain.AddIfPossible(world.getBlockAt(4, 64, 0), queue);
        // The key is the world name and the three coordinates as doubles, joined by colons; adding
        // the same block a second time is skipped.
        assertEquals(Collections.singletonList("world:4.0:64.0:0.0"), queue);

        // With 5000 entries one more block is still queued, giving 5001; at 5001 the next one is
        // refused.
        queue.addAll(Collections.nCopies(4999, "filler"));
        plugin.evMain.AddIfPossible(world.getBlockAt(5, 64, 0), queue);
        assertEquals(5001, queue.size());
        plugin.evMain.AddIfPossible(world.getBlockAt(6, 64, 0), queue);
        assertEquals(5001, queue.size());
    }
}
