/*
 * Keeps a running quest and its item in place. Leaving the warzone cancels the quest, and clicks
 * or drops that would move the quest item are cancelled with a message. Every handler first asks
 * QuestHandler.isQuesting, so players not on a quest pass through untouched.
 */
package me.Drararen.RankQuests.Events;

import me.Drararen.RankQuests.Api;
import me.Drararen.RankQuests.Handlers.MessageHandler;
import me.Drararen.RankQuests.Handlers.QuestHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

public class QuestMoveEvents implements Listener {

    @EventHandler
    public void playerLeaveWarzoneEvent(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        if (QuestHandler.isQuesting(player)) {
            // This runs on every move event, so the first movement outside the warzone cancels the
            // quest.
            if (!Api.isInWarzone(player)) {
                QuestHandler.cancelQuest(player);
            }
        }
    }

    @EventHandler
    public void questClickEvent(InventoryClickEvent e) {
        if (e.getWhoClicked() instanceof Player) {
            Player player = (Player) e.getWhoClicked();
            if (QuestHandler.isQuesting(player)) {
                int slot = e.getSlot();
                if (QuestHandler.isQuestSlot(player, slot)) {
                    e.setCancelled(true);
                    MessageHandler.noMoveQuestItem(player);
                    return;
                } else if (e.getClick() == ClickType.NUMBER_KEY) {
                    if (e.getHotbarButton() == QuestHandler.getQuestSlot(player)) {
                        e.setCancelled(true);
                        MessageHandler.noMoveQuestItem(player);
                        return;
                    }
                }
            }
        }
    }

    @EventHandler
    public void questDropEvent(PlayerDropItemEvent e) {
        if (e.getPlayer() instanceof Player) {
            Player player = e.getPlayer();
            if (QuestHandler.isQuesting(player)) {
                ItemStack item = e.getItemDrop().getItemStack();
                ItemStack questitem = QuestHandler.getQuestItem(player);
                // isSimilar ignores stack size, so any drop of a matching item is blocked,
                // whatever the amount.
                if (item.isSimilar(questitem)) {
                    e.setCancelled(true);
                    MessageHandler.noDropQuestItem(player);
                }
            }
        }
    }

}
