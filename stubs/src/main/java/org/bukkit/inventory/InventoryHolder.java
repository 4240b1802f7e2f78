// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit.inventory;

public interface InventoryHolder {
}
