// Factions stand-in.
package com.massivecraft.factions;

public class Faction {

    private boolean warZone;

    public Faction(boolean warZone) {
        this.warZone = warZone;
    }

    public boolean isWarZone() {
        return warZone;
    }

}
