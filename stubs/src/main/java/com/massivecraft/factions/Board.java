// Factions stand-in.
package com.massivecraft.factions;

import java.util.HashMap;

public class Board {

    private static final Board instance = new Board();
    private HashMap<String, Faction> claims = new HashMap<>();

    public static Board getInstance() {
        return instance;
    }

    // Unclaimed land is no warzone.
    public Faction getFactionAt(FLocation location) {
        // Each miss makes a new faction; Factions returns its wilderness.
        return claims.getOrDefault(location.chunk, new Faction(false));
    }

    public void setFactionAt(Faction faction, FLocation location) {
        claims.put(location.chunk, faction);
    }

}
