/*
 * At login, applies the display name that the menu stored under "NameColors.<uuid>", and leaves
 * the name untouched when no entry exists.
 */
package me.RalbeTec.NameColor.Events;

import me.RalbeTec.NameColor.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerConnect implements Listener {

    private Main plugin;

    public PlayerConnect(Main pl) {
        plugin = pl;
    }

    /**
     * HIGHEST priority runs this after lower-priority login handlers, so this handler overwrites
     * any display name they set whenever a stored entry exists.
     */
    @EventHandler (priority = EventPriority.HIGHEST)
    public void onPlayerConnect(PlayerLoginEvent e) {
        Player player = e.getPlayer();
        if (plugin.data.getData().getString("NameColors." + player.getUniqueId()) == null) {return;}
        player.setDisplayName(plugin.data.getData().getString("NameColors." + player.getUniqueId()));
    }

}
