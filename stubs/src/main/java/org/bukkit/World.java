// Stand-in for the Bukkit/Spigot API (stubs/): not the real API, only what the plug-in calls.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

/**
 * A flat world: grass at y=64, dirt below, air above, except where a block was set.
 */
public class World {
    private final String name;
    private final Map<List<Integer>, Material> setBlocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    /** Stand-in only: what Block reads and writes. */
    public Material getTypeAt(int x, int y, int z) {
        Material set = setBlocks.get(Arrays.asList(x, y, z));
        if (set != null) {
            return set;
        }
        return y > 64 ? Material.AIR : y == 64 ? Material.GRASS_BLOCK : Material.DIRT;
    }

    public void setTypeAt(int x, int y, int z, Material type) {
        setBlocks.put(Arrays.asList(x, y, z), type);
    }

    public void spawnEntity(Location location, EntityType type) {
        System.out.println("spawned " + type + " at " + location);
    }
}
