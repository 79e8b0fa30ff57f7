/*
 * Routes three player events into QuestHandler to wind up or restore a quest. A death while
 * questing hands the death's drop list to interruptDeathQuest, so it can work on what the player
 * drops. A quit calls interruptQuest. On join, a player that LoggerChecks reports as a logger, and
 * who has a saved slot, is handed to handleInterruptedQuest with that slot and saved rank.
 */
package me.Drararen.RankQuests.Events;

import java.util.List;

import me.Drararen.RankQuests.Api;
import me.Drararen.RankQuests.Checks.LoggerChecks;
import me.Drararen.RankQuests.Handlers.QuestHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class QuestInterruptEvents implements Listener {

    @EventHandler
    public void playerDeathEvent(PlayerDeathEvent e) {
        Player player = e.getEntity();
        if (QuestHandler.isQuesting(player)) {
            List<ItemStack> drops = e.getDrops();
            QuestHandler.interruptDeathQuest(player, drops);
        }
    }


    @EventHandler
    public void playerQuitEvent(PlayerQuitEvent e) {
        Player player = e.getPlayer();
        if (QuestHandler.isQuesting(player)) {
            QuestHandler.interruptQuest(player);
        }
    }

    @EventHandler
    public void playerJoinEvent(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        if (LoggerChecks.isLogger(player)) {
            // getLoggersInt can return null, and unboxing a null into the int below would throw
            // NullPointerException, so a logger entry with no slot is skipped here.
            if (Api.getLoggersInt("Loggers." + player.getName() + ".Slot") == null) {
                return;
            } else {
                int slot = Api.getLoggersInt("Loggers." + player.getName() + ".Slot");
                String rank = Api.getLoggersString("Loggers." + player.getName() + ".Rank");
                QuestHandler.handleInterruptedQuest(player, slot, rank);
            }
        }
    }

}
