// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit;

/**
 * Only three of Bukkit's materials.
 */
public enum Material {
    STAINED_GLASS_PANE, PAPER, ARROW
}
