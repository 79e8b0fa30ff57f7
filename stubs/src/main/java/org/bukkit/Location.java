// Bukkit stand-in.
package org.bukkit;

public class Location {

    private String world;
    private int x;
    private int z;

    /**
     * Bukkit's Location holds a World and double x, y and z; this one holds a world name and int x
     * and z.
     */
    public Location(String world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public String getWorldName() {
        return world;
    }

    public int getBlockX() {
        return x;
    }

    public int getBlockZ() {
        return z;
    }

}
