/*
 * Holds the chat colours that the menus put in front of their broadcast messages, one field for
 * each kind of message.
 */
package me.obtevik.Others;

import org.bukkit.ChatColor;

public class ColorCodes {

    public ChatColor cSettings = ChatColor.YELLOW;
    public ChatColor cWon = ChatColor.GREEN;
    public ChatColor cLost = ChatColor.RED;
    public ChatColor cDied = ChatColor.DARK_RED;
    public ChatColor cStart = ChatColor.AQUA;
    public ChatColor cFinish = ChatColor.BLUE;
    public ChatColor cInfo = ChatColor.LIGHT_PURPLE;
}
