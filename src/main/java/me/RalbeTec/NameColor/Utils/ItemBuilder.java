/*
 * Builds single-item stacks by chaining: each setter stores a value and returns the same builder,
 * and build combines the stored material, data byte and display name into a stack of one.
 */
package me.RalbeTec.NameColor.Utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private Material material;
    private byte data;
    private String name;

    public ItemBuilder setMaterial(Material material) {
        this.material = material;
        return this;
    }

    public ItemBuilder setByte(byte data) {
        this.data = data;
        return this;
    }

    public ItemBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ItemStack build() {
        // The byte widens to the stack's short data value.
        ItemStack item = new ItemStack(material, 1, data);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
}
