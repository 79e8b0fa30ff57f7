// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, ItemMeta meta) {
        this.type = type;
        this.amount = amount;
        this.meta = meta;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    public ItemMeta getItemMeta() {
        return meta;
    }

    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && String.valueOf(meta).equals(String.valueOf(other.meta));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
    }

    @Override
    public ItemStack clone() {
        // The clone shares meta with the original, unlike Bukkit, whose clone copies the meta.
        return new ItemStack(type, amount, meta);
    }

}
