/*
 * Handles the namecolor command: players with permission get an 18-slot chest menu of colored
 * items, and a reload argument rereads the config and the stored names. The menu items carry their
 * color in their display names, which InventoryListener reads back when a slot is clicked. The
 * item names and the menu title here must therefore match the strings compared there. reloadConfig
 * reads the same "NameColors.<uuid>" entries that the listener writes and PlayerConnect applies at
 * login.
 */
package me.RalbeTec.NameColor.Commands;

import me.RalbeTec.NameColor.Main;
import me.RalbeTec.NameColor.Utils.InventoryBuilder;
import me.RalbeTec.NameColor.Utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class NameColor implements CommandExecutor {

    private Main plugin;

    public NameColor (Main pl) {
        plugin = pl;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {

        // Guards against this executor being registered for another command name; any other name
        // falls through to return false.
        if (cmd.getName().equalsIgnoreCase("namecolor")) {

            // The console path checks only the argument count, so exactly one argument of any
            // value reloads, while zero or several arguments get the usage text.
            if (sender instanceof Player == false) {
                if (args.length == 1) {
                    reloadConfig();
                    plugin.util.sendMsg(sender, plugin.getConfig().getString("Reload"));
                    return true;
                } else {
                    plugin.util.sendMsg(sender, plugin.getConfig().getString("Usage"));
                    // In Bukkit a false return also makes the server print the command's usage
                    // string from plugin.yml.
                    return false;
                }
            }

            Player player = (Player) sender;

            // With one argument only "reload" is accepted; with zero or more than one argument the
            // command opens the menu instead.
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    if (player.hasPermission("namecolor.reload")) {
                        reloadConfig();
                        plugin.util.sendMsg(player, plugin.getConfig().getString("Reload"));
                        return true;
                    } else {
                        plugin.util.sendMsg(player, plugin.getConfig().getString("No Permission"));
                        return false;
                    }
                } else {
                    plugin.util.sendMsg(player, plugin.getConfig().getString("Usage"));
                    return false;
                }
            } else {
                // The menu needs the plain "namecolor" permission, which is separate from
                // "namecolor.reload".
                if (player.hasPermission("namecolor")) {
                    loadGUI(player);
                    plugin.util.sendMsg(player, plugin.getConfig().getString("Opened Menu"));
                } else {
                    plugin.util.sendMsg(player, plugin.getConfig().getString("No Permission"));
                }
            }


        }
        return false;
    }

    /**
     * Builds a fresh menu on each call. Each colored item's display name starts with a ChatColor
     * code so the listener can take that code with ChatColor.getLastColors; for example, the Gold
     * item yields the gold code put in front of the player's name.
     */
    private void loadGUI(Player player) {
        ItemStack darkred, red, gold, yellow, darkGreen, green, aqua, cyan, blue, lightPurple, lightGray, white, rainbow, reset;

        // The byte passed to setByte picks the pane variant; only the display name matters to the
        // click handler.
        darkred = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 14)
                .setName(ChatColor.DARK_RED + "Dark Red").build();
        red = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 6)
                .setName(ChatColor.RED + "Red").build();
        gold = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 1)
                .setName(ChatColor.GOLD + "Gold").build();
        yellow = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 4)
                .setName(ChatColor.YELLOW + "Yellow").build();
        darkGreen = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 13)
                .setName(ChatColor.DARK_GREEN + "Dark Green").build();
        green = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 5)
                .setName(ChatColor.GREEN + "Green").build();
        aqua = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 3)
                .setName(ChatColor.AQUA + "Aqua").build();
        cyan = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 9)
                .setName(ChatColor.DARK_AQUA + "Cyan").build();
        blue = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 11)
                .setName(ChatColor.BLUE + "Blue").build();
        lightPurple = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 2)
                .setName(ChatColor.LIGHT_PURPLE + "Light Purple").build();
        lightGray = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 8)
                .setName(ChatColor.GRAY + "Light Gray").build();
        white = new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setByte((byte) 0)
                .setName(ChatColor.WHITE + "White").build();
        // The listener matches this exact translated string to choose the rainbow branch, so both
        // places must use the same code text.
        rainbow = new ItemBuilder().setMaterial(Material.PAPER).setByte((byte) 0)
                .setName(plugin.util.getColor("&4R&ca&6i&en&2b&ao&bw")).build();
        reset = new ItemBuilder().setMaterial(Material.ARROW).setByte((byte) 0)
                .setName(ChatColor.RESET + "Reset").build();


        // setSize(2) means two rows, or 18 slots numbered 0 to 17. Slots 13 to 16 stay empty and
        // Reset sits in the last slot. The listener compares this title to recognise the menu.
        Inventory inv = new InventoryBuilder().setSize(2).setName(plugin.util.getColor("&cN&6a&em&ae &bC&co&6l&eo&ar&bs"))
                .setItem(0, darkred).setItem(1, red).setItem(2, gold).setItem(3, yellow).setItem(4, darkGreen)
                .setItem(5, green).setItem(6, aqua).setItem(7, cyan).setItem(8, blue).setItem(9, lightPurple)
                .setItem(10, lightGray).setItem(11, white).setItem(12, rainbow).setItem(17, reset).build();

        player.openInventory(inv);

    }

    /**
     * The order matters: the default config is written if absent, then reread, then the data file
     * is set up again before its entries are applied to every online player.
     */
    private void reloadConfig() {
        plugin.saveDefaultConfig();
        plugin.reloadConfig();
        plugin.data.setupData();
        if (Bukkit.getServer().getOnlinePlayers().size() == 0) {return;}
        for (Player player : Bukkit.getServer().getOnlinePlayers()) {
            // Online players without a stored entry keep whatever display name they currently
            // have.
            if (plugin.data.getData().getString("NameColors." + player.getUniqueId()) != null) {
                player.setDisplayName(plugin.data.getData().getString("NameColors." + player.getUniqueId()));
            }
        }
    }

}
