// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit.inventory;

public class Inventory {

    private final ItemStack[] items;
    private final String name;

    /**
     * Any size is accepted; Bukkit's chest inventories need a multiple of nine.
     */
    public Inventory(int size, String name) {
        items = new ItemStack[size];
        this.name = name;
    }

    public String getName() { return name; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public ItemStack getItem(int slot) { return items[slot]; }
}
