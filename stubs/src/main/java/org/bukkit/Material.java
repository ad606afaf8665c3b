// Stand-in for the Bukkit/Spigot API (stubs/): not the real API, only what the plug-in calls.
package org.bukkit;

/**
 * The materials the plug-in names, and a few more blocks so that the random block pool is larger
 * than its refill mark of 10.
 */
public enum Material {
    AIR(true),
    CAVE_AIR(true),
    VOID_AIR(true),
    LEGACY_AIR(true),
    GRASS_BLOCK(true),
    DIRT(true),
    STONE(true),
    SAND(true),
    GRAVEL(true),
    WATER(true),
    LAVA(true),
    BARRIER(true),
    COMMAND_BLOCK(true),
    CHAIN_COMMAND_BLOCK(true),
    REPEATING_COMMAND_BLOCK(true),
    STRUCTURE_BLOCK(true),
    STRUCTURE_VOID(true),
    JIGSAW(true),
    NETHER_PORTAL(true),
    END_PORTAL(true),
    END_PORTAL_FRAME(true),
    POTTED_BAMBOO(true),
    TNT(true),
    BLACK_STAINED_GLASS_PANE(true),
    GRAY_WOOL(true),
    LIME_WOOL(true),
    LIGHT_WEIGHTED_PRESSURE_PLATE(true),
    HEAVY_WEIGHTED_PRESSURE_PLATE(true),
    ENDER_PEARL(false),
    ELYTRA(false),
    CLOCK(false),
    FLOWER_BANNER_PATTERN(false),
    ARROW(false),
    SNOWBALL(false);

    private final boolean block;

    Material(boolean block) {
        this.block = block;
    }

    public boolean isBlock() {
        return block;
    }

    public boolean isAir() {
        return this == AIR || this == CAVE_AIR || this == VOID_AIR || this == LEGACY_AIR;
    }
}
