// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    private final Player whoClicked;
    private final Inventory inventory;
    private final Inventory clicked;
    private final ItemStack item;
    private boolean cancelled;

    /**
     * Takes inventories and item directly; Bukkit's event is built from a view, slot and click
     * type.
     */
    public InventoryClickEvent(Player whoClicked, Inventory inventory, Inventory clicked, ItemStack item) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clicked = clicked;
        this.item = item;
    }

    public Player getWhoClicked() { return whoClicked; }
    public Inventory getInventory() { return inventory; }
    public Inventory getClickedInventory() { return clicked; }
    public ItemStack getCurrentItem() { return item; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
