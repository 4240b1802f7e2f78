/*
 * Serves as the plugin entry point. On enable it creates the shared Util and DataManager, which
 * the command and both listeners reach through the public fields. It then registers the command
 * and the listeners, and finally writes the default config if it is missing and sets up the data
 * file. util and data are assigned before the executor and listeners are created, which later read
 * these fields when invoked.
 */
package me.RalbeTec.NameColor;

import me.RalbeTec.NameColor.Commands.NameColor;
import me.RalbeTec.NameColor.Events.InventoryListener;
import me.RalbeTec.NameColor.Events.PlayerConnect;
import me.RalbeTec.NameColor.Utils.DataManager;
import me.RalbeTec.NameColor.Utils.Util;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public Main plugin;
    public Util util;
    public DataManager data;

    public void onEnable() {
        plugin = this;
        this.util = new Util(this);
        this.data = new DataManager(this);
        loadCommands();
        loadEvents();
        loadConfig();

    }

    private void loadCommands() {
        getCommand("namecolor").setExecutor(new NameColor(this));
    }

    private void loadEvents() {
        getServer().getPluginManager().registerEvents(new PlayerConnect(this), this);
        getServer().getPluginManager().registerEvents(new InventoryListener(this), this);
    }

    private void loadConfig() {
        saveDefaultConfig();
        data.setupData();
    }

}
