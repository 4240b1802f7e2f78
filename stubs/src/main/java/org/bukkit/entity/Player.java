// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

    private String displayName;
    private Inventory open;

    public Player(String name) {
        super(name);
        displayName = name;
    }

    /**
     * Derived from the name alone; on Bukkit the id comes from the player's account.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void openInventory(Inventory inventory) { open = inventory; }
    public void closeInventory() { open = null; }
    public Inventory getOpenInventory() { return open; }
}
