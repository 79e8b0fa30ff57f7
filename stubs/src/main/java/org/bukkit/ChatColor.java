// Bukkit stand-in.
package org.bukkit;

public class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Only lowercase codes are matched here and in stripColor; Bukkit's ChatColor also handles
        // uppercase ones such as &A.
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00A7");
    }

    public static String stripColor(String text) {
        return text.replaceAll("\u00A7[0-9a-fk-or]", "");
    }

}
