// Stand-in for the Bukkit/Spigot API (stubs/): not the real API, only what the plug-in calls.
package org.bukkit;

/**
 * A chat colour prints as the section sign and its code.
 */
public enum ChatColor {
    DARK_RED('4'),
    BLUE('9'),
    GREEN('a'),
    AQUA('b'),
    RED('c'),
    LIGHT_PURPLE('d'),
    YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
