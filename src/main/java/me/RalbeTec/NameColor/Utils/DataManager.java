/*
 * Keeps data.yml: setupData creates it in the plugin's data folder if absent and loads it, getData
 * exposes the loaded YAML for edits, and saveData writes it back, so setupData must run first.
 */
package me.RalbeTec.NameColor.Utils;

import java.io.File;
import java.io.IOException;

import me.RalbeTec.NameColor.Main;

import org.bukkit.configuration.file.YamlConfiguration;

public class DataManager {

    private Main plugin;
    private File file;
    private YamlConfiguration data;

    public DataManager(Main pl) {
        plugin = pl;
    }

    public void setupData() {
        file = new File(plugin.getDataFolder(), "data.yml");
        if (!file.exists()) {
            try {
                // A failed create only prints the trace; the load below still runs.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        data = YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getData() {
        return data;
    }

    public void saveData() {
        try {
            data.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
