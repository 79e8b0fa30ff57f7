// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerSwapHandItemsEvent extends PlayerEvent {

    /**
     * Bukkit's also takes main- and off-hand items.
     */
    public PlayerSwapHandItemsEvent(Player player) {
        super(player);
    }

}
