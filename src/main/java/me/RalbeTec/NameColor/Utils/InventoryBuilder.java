/*
 * Collects the settings for a chest inventory, creates it in build and then places every recorded
 * item by slot. Repeated setItem calls for the same slot keep only the last item.
 */
package me.RalbeTec.NameColor.Utils;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class InventoryBuilder {

    private Integer size;
    private String name;
    /**
     * Stays null unless setHolder is called, and build passes that null to Bukkit.createInventory.
     */
    private InventoryHolder holder;
    private Map<Integer, ItemStack> items = new HashMap<>();

    public InventoryBuilder setSize(Integer size) {
        // The size is given in rows and stored in slots, so 2 becomes 18. build needs it set,
        // because unboxing a null size would throw.
        this.size = (size * 9);
        return this;
    }

    public InventoryBuilder setName (String name) {
        this.name = name;
        return this;
    }

    public InventoryBuilder setItem(Integer slot, ItemStack item) {
        items.put(slot, item);
        return this;
    }

    public InventoryBuilder setHolder(InventoryHolder holder) {
        this.holder = holder;
        return this;
    }

    public Inventory build() {
        Inventory inv = Bukkit.createInventory(holder, size, name);
        for (Integer slot : items.keySet()) {
            inv.setItem(slot, items.get(slot));
        }
        return inv;
    }
}
