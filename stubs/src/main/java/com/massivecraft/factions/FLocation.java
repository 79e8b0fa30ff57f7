// Factions stand-in.
package com.massivecraft.factions;

import org.bukkit.Location;

public class FLocation {

    final String chunk;

    public FLocation(Location location) {
        chunk = location.getWorldName() + " " + (location.getBlockX() >> 4) + " " + (location.getBlockZ() >> 4);
    }

}
