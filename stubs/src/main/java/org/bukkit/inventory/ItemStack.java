// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final short data;
    private ItemMeta meta;

    /**
     * The amount is dropped; Bukkit's stack keeps it.
     */
    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.data = data;
    }

    public short getDurability() { return data; }
    public boolean hasItemMeta() { return meta != null; }
    public ItemMeta getItemMeta() { return meta != null ? meta : new ItemMeta(); }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
