/*
 * Recognises quest items and lists the configured ranks, both from the RankQuestOptions.Ranks
 * section of the settings config. getQuestRank first checks the configured item type, then, for
 * each rank, rebuilds the expected name and lore with that rank's placeholders filled in; the
 * first rank whose name and lore both match is returned.
 */
package me.Drararen.RankQuests.Checks;

import java.util.ArrayList;
import java.util.List;

import me.Drararen.RankQuests.Api;
import me.Drararen.RankQuests.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class QuestItemCheck {

    public static String getQuestRank(ItemStack item, Player player) {
        Material itemtype = Material.getMaterial(Api.getConfigString("RankQuestOptions.QuestItemType"));
        // Items with no meta, no display name or no lore return null here, so the getItemMeta
        // calls below always find those parts present.
        if ((item.getType() != itemtype) || (!item.hasItemMeta()) || (!item.getItemMeta().hasDisplayName()) || (!item.getItemMeta().hasLore())) {
            return null;
        } else {
            for (String rank : Main.settings.getConfig().getConfigurationSection("RankQuestOptions.Ranks").getKeys(false)) {
                String itemname = Api.color(Api.replacePHolders(Api.getConfigString("RankQuestOptions.Name"), player, rank));
                // Names are compared with colours stripped, but the lore check below compares the
                // coloured lines with List.equals, so line order and colour codes must both match.
                if (Api.removeColor(itemname).equals(Api.removeColor(item.getItemMeta().getDisplayName()))) {
                    ArrayList<String> itemlore = new ArrayList<String>();
                    for (String line : Main.settings.getConfig().getStringList("RankQuestOptions.Lore")) {
                        itemlore.add(Api.color(Api.replacePHolders(line, player, rank)));
                    }
                    List<String> heldlore = item.getItemMeta().getLore();
                    if (itemlore.equals(heldlore)) {
                        return rank;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Ranks come back in the key order of the section, as a new list on each call.
     */
    public static ArrayList<String> getAllRanks(){
        ArrayList<String> ranks = new ArrayList<String>();
        for(String rank : Main.settings.getConfig().getConfigurationSection("RankQuestOptions.Ranks").getKeys(false)){
            ranks.add(rank);
        }
        return ranks;
    }

}
