// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class InventoryClickEvent extends PlayerEvent {

    private int slot;
    private ClickType click;
    private int hotbarButton;

    public InventoryClickEvent(Player player, int slot, ClickType click, int hotbarButton) {
        super(player);
        this.slot = slot;
        this.click = click;
        this.hotbarButton = hotbarButton;
    }

    public Player getWhoClicked() {
        return getPlayer();
    }

    public int getSlot() {
        return slot;
    }

    public ClickType getClick() {
        return click;
    }

    /**
     * Returned as given; Bukkit gives -1 unless the click is NUMBER_KEY.
     */
    public int getHotbarButton() {
        return hotbarButton;
    }

}
