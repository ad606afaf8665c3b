// Stand-in for the Bukkit/Spigot API (stubs/): not the real API, only what the plug-in calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL,
    SPECTATOR
}
