// Stand-in for the Bukkit/Spigot API (stubs/): not the real API, only what the plug-in calls.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

/**
 * An online player. What the player is sent is printed with the player's name.
 */
public class Player extends HumanEntity implements CommandSender {
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Scoreboard scoreboard;
    private final Spigot spigot = new Spigot();

    public Player(String name, Location location) {
        super(name);
        this.location = location.clone();
    }

    /** A copy: changing it does not move the player. */
    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        location = to.clone();
        return true;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard board) {
        scoreboard = board;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("to " + getName() + ": " + message);
    }

    public Spigot spigot() {
        return spigot;
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            System.out.println(position + " " + getName() + ": " + BaseComponent.toPlainText(components));
        }
    }
}
