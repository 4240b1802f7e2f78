// Stand-in for the Bukkit API, made for NameColor.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'),
    AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), RESET('r');
    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }

    public static String translateAlternateColorCodes(char alt, String text) {
        return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }

    /**
     * Returns only the last code; Bukkit also keeps format codes after the last colour.
     */
    public static String getLastColors(String text) {
        int i = text.lastIndexOf('\u00a7', text.length() - 2);
        return i < 0 ? "" : text.substring(i, i + 2);
    }
}
