// Bukkit stand-in.
package org.bukkit.inventory;

// Slots 0 to 8 are the hotbar, 40 the off-hand; players hold slot 0.
public class PlayerInventory {

    private ItemStack[] items = new ItemStack[41];

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public int getHeldItemSlot() {
        return 0;
    }

    public ItemStack getItemInMainHand() {
        return items[getHeldItemSlot()];
    }

    public ItemStack getItemInOffHand() {
        return items[40];
    }

}
