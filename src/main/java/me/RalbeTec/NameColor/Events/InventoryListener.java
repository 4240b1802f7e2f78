/*
 * Reacts to clicks in the color menu. While the menu is the open top inventory, clicks anywhere
 * are cancelled, and a click on a named item inside the menu itself closes it and sets the
 * player's display name. Reset restores the account name and deletes the stored entry, the rainbow
 * item colors each letter in turn, and any other item copies the color code from its own name. The
 * chosen name is saved under "NameColors.<uuid>" so that reloads and later logins can reapply it.
 */
package me.RalbeTec.NameColor.Events;

import me.RalbeTec.NameColor.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener {

    private Main plugin;

    public InventoryListener (Main pl) {
        plugin = pl;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        Inventory clicked = e.getClickedInventory();
        ItemStack item = e.getCurrentItem();
        if (clicked == null) {return;}
        // Cancelling by the top inventory's title also blocks clicks in the player's own inventory
        // below the menu. It runs before the null-item check, so clicks on empty slots are
        // cancelled too.
        if (e.getInventory().getName().equals(plugin.util.getColor("&cN&6a&em&ae &bC&co&6l&eo&ar&bs"))) {e.setCancelled(true);}
        if (item == null || !item.hasItemMeta()) {return;}
        // Clicks on the player's own inventory stop here after being cancelled, so they never
        // change the name.
        if (!clicked.getName().equals(plugin.util.getColor("&cN&6a&em&ae &bC&co&6l&eo&ar&bs"))) {return;}
        player.closeInventory();

        if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RESET + "Reset")) {
            player.setDisplayName(player.getName());
            plugin.util.sendMsg(player, plugin.getConfig().getString("Reset name"));
            resetColor(player);
            return;
        } else if (item.getItemMeta().getDisplayName().equals(plugin.util.getColor("&4R&ca&6i&en&2b&ao&bw"))) {
            player.setDisplayName(rainbowName(player));
        } else {
            // getLastColors returns the last color code in the item's name; for example, the Gold
            // item gives the gold code, so the display name becomes that code followed by the
            // account name.
            player.setDisplayName(ChatColor.getLastColors(item.getItemMeta().getDisplayName()) + player.getName());
        }


        plugin.util.sendMsg(player, plugin.getConfig().getString("Set name").replace("%player%", player.getDisplayName()));
        setColor(player);

    }

    /**
     * Gives the n-th character the color getColor(n mod 10), so a 12-letter name uses colors 0 to
     * 9 and then 0 and 1 again. The WHITE default of getColor is never reached from here.
     */
    private String rainbowName(Player player) {
        char[] oldName = player.getName().toCharArray();
        int color = -1;
        StringBuilder name = new StringBuilder();
        for (char c : oldName) {
            color ++;
            if (color == 10) {color = 0;}
            name.append(getColor(color)).append(c);
        }
        return name.toString();
    }

    private ChatColor getColor(int i) {
        switch (i) {
            case 0:
                return ChatColor.DARK_RED;
            case 1:
                return ChatColor.RED;
            case 2:
                return ChatColor.GOLD;
            case 3:
                return ChatColor.YELLOW;
            case 4:
                return ChatColor.DARK_GREEN;
            case 5:
                return ChatColor.GREEN;
            case 6:
                return ChatColor.AQUA;
            case 7:
                return ChatColor.DARK_AQUA;
            case 8:
                return ChatColor.BLUE;
            case 9:
                return ChatColor.LIGHT_PURPLE;
            default:
                return ChatColor.WHITE;
        }
    }

    private void setColor(Player player) {
        plugin.data.getData().set("NameColors." + player.getUniqueId(), player.getDisplayName());
        plugin.data.saveData();
    }

    private void resetColor(Player player) {
        plugin.data.getData().set("NameColors." + player.getUniqueId(), null);
        plugin.data.saveData();
    }
}
