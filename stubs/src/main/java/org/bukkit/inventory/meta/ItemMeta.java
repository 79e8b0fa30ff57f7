// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Bukkit's is an interface with setters; here the constructor fixes both fields.
 */
public class ItemMeta {

    private String displayName;
    private List<String> lore;

    public ItemMeta(String displayName, List<String> lore) {
        this.displayName = displayName;
        this.lore = lore;
    }

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean hasLore() {
        return lore != null;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public String toString() {
        return displayName + lore;
    }

}
