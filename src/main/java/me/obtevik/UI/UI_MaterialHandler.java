/*
 * Maps menu states to item materials and labels: shared constants for icons, plus helpers that
 * turn a boolean into lime or gray wool and matching text.
 */
package me.obtevik.UI;

import org.bukkit.Material;

public class UI_MaterialHandler {

    /* This class should take care of Material Changing
     * */

    Material disabled = Material.GRAY_WOOL;
    Material enabled = Material.LIME_WOOL;
    Material time = Material.CLOCK;
    Material minutes = Material.LIGHT_WEIGHTED_PRESSURE_PLATE;
    Material seconds = Material.HEAVY_WEIGHTED_PRESSURE_PLATE;
    Material handleDeath = Material.BARRIER;
    Material handleWin = Material.FLOWER_BANNER_PATTERN;
    Material goBack = Material.ARROW;

    public Material SwapEnableDisable(boolean b) {
        return b ? enabled : disabled;
    }

    /**
     * The label names the action the next click takes, so true gives Click to Disable.
     */
    public String IsEnabled(boolean b) {
        return b ? "Click to Disable": "Click to Enable";
    }

    public String IsEnabled(boolean b, String t, String f) {
        return b ? t : f;
    }


}
