// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit.event;

public interface Listener {
}
