// Stand-in for a Minecraft server, made for NameColor.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final Map<String, Player> online = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE");
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    public Server(File plugins) throws ReflectiveOperationException {
        Bukkit.server = this;
        plugin = JavaPlugin.load(plugins);
    }

    public Collection<Player> getOnlinePlayers() { return online.values(); }
    public CommandSender getConsoleSender() { return console; }
    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Returns nothing and ignores unknown commands, where Bukkit's dispatchCommand reports them by
     * returning false.
     */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        Command command = plugin.getCommand(words[0]);
        if (command != null) {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public Player login(String name) throws ReflectiveOperationException {
        Player player = new Player(name);
        pluginManager.callEvent(new PlayerLoginEvent(player));
        online.put(name, player);
        return player;
    }

    public InventoryClickEvent click(Player player, int slot) throws ReflectiveOperationException {
        Inventory open = player.getOpenInventory();
        InventoryClickEvent event = new InventoryClickEvent(player, open, open, open == null ? null : open.getItem(slot));
        pluginManager.callEvent(event);
        return event;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = (line.trim() + " ").split(" ", 2);
            String rest = words[1].trim();
            Player player = server.online.get(words[0]);
            if (words[0].equals("join")) {
                server.login(rest);
            } else if (words[0].equals("op")) {
                server.online.get(rest).setOp(true);
            } else if (words[0].equals("list")) {
                server.online.values().forEach(p -> System.out.println(p.getDisplayName()));
            } else if (player != null && rest.startsWith("/")) {
                server.dispatch(player, rest.substring(1));
            } else if (player != null && rest.startsWith("click ")) {
                server.click(player, Integer.parseInt(rest.substring(6).trim()));
            } else {
                server.dispatch(server.console, line);
            }
        }
    }
}
