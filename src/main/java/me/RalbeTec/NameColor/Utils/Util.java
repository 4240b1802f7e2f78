/*
 * Sends messages to players, the console or any sender with the configured "Prefix" and a space in
 * front, translating & color codes in both the prefix and the message. It also translates & codes
 * in plain strings used for menu titles and item names.
 */
package me.RalbeTec.NameColor.Utils;

import me.RalbeTec.NameColor.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Util {

    private Main plugin;

    public Util(Main pl) {
        plugin = pl;
    }

    public void sendConsoleMsg(String string) {
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + " " + string));
    }

    public void sendMsg(Player player, String string) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + " " + string));
    }

    public void sendMsg(CommandSender sender, String string) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix") + " " + string));
    }

    /**
     * The menu and the listener compare strings produced here, so translating the same code text
     * gives equal strings in both places.
     */
    public String getColor(String string) {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
