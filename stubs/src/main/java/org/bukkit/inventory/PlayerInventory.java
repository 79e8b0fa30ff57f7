// Bukkit stand-in.
package org.bukkit.inventory;

// Slots 0 to 8 are the hotbar, 40 the off-hand.
public class PlayerInventory {

    private ItemStack[] items = new ItemStack[41];
    private int heldSlot;

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public int getHeldItemSlot() {
        return heldSlot;
    }

    public ItemStack getItemInMainHand() {
        return items[heldSlot];
    }

    public ItemStack getItemInOffHand() {
        return items[40];
    }

}
