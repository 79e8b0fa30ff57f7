/*
 * Stops a questing player from swapping hands when the quest item sits in the held slot or the
 * off-hand slot.
 */
package me.Drararen.RankQuests.Events;

import me.Drararen.RankQuests.Handlers.MessageHandler;
import me.Drararen.RankQuests.Handlers.QuestHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

public class DualWieldQuestMoveEvent implements Listener {

    @EventHandler
    public void playerChangeHandEvent(PlayerSwapHandItemsEvent e) {
        Player player = e.getPlayer();
        if (QuestHandler.isQuesting(player)) {
            int slot = player.getInventory().getHeldItemSlot();
            // A swap moves both the held slot and slot 40, which is the slot recorded for off-hand
            // quests, so either one being the quest slot blocks it.
            if (QuestHandler.isQuestSlot(player, slot) || QuestHandler.isQuestSlot(player, 40)) {
                e.setCancelled(true);
                MessageHandler.noMoveQuestItem(player);
            }
        }
    }

}
