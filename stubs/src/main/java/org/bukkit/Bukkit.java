// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {

    static Server server;

    public static Server getServer() { return server; }
    /**
     * Holder is ignored, unlike Bukkit.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(size, title); }
}
