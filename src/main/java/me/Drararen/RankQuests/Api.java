/*
 * Static helpers that the rest of the plugin shares. They read the server version from the
 * CraftBukkit package name and use it to pick the right hand-item call. They also check the
 * Factions warzone, look up config, messages and loggers through Main.settings, and handle colour
 * codes and placeholders. The lookups read Main.settings without a check, so Main.onEnable must
 * have run first.
 */
package me.Drararen.RankQuests;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;

public class Api {

    // The digits of the server's package: v1_9_R1 gives 191.
    public static int getVersion() {
        String pkg = Bukkit.getServer().getClass().getPackage().getName();
        // For example, v1_12_R1 gives 1121 and v1_8_R3 gives 183. A package name with no digits
        // makes parseInt throw NumberFormatException.
        return Integer.parseInt(pkg.substring(pkg.lastIndexOf('.') + 1).replaceAll("[^0-9]", ""));
    }

    public static ItemStack getItemInHand(Player player) {
        // A version of 191 or more, such as 1121, uses the main-hand call; 183 falls back to
        // getItemInHand.
        if (getVersion() >= 191) {
            return player.getInventory().getItemInMainHand();
        }
        return player.getItemInHand();
    }

    public static boolean isInWarzone(Player player) {
        return Board.getInstance().getFactionAt(new FLocation(player.getLocation())).isWarZone();
    }

    public static boolean isInt(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String getConfigString(String path) {
        return Main.settings.getConfig().getString(path);
    }

    public static String getMessageString(String path) {
        return Main.settings.getMessages().getString(path);
    }

    /**
     * A missing value gives null, and so does any value that is not an Integer, such as the string
     * "3", with no conversion.
     */
    public static Integer getLoggersInt(String path) {
        Object value = Main.settings.getLoggers().get(path);
        return value instanceof Integer ? (Integer) value : null;
    }

    public static String getLoggersString(String path) {
        return Main.settings.getLoggers().getString(path);
    }

    public static String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    public static String removeColor(String s) {
        return ChatColor.stripColor(s);
    }

    public static String replacePHolders(String s, Player player, String rank) {
        return s.replace("%player%", player.getName()).replace("%rank%", rank);
    }

}
