/*
 * Starts a quest when a player interacts while holding a single quest item inside the warzone. The
 * rank comes from QuestItemCheck.getQuestRank, and the quest time from that rank's Time config
 * value. QuestHandler.startQuest gets the slot the item sits in, and the move listeners use that
 * slot later. When Api.getVersion reports at least 191, the main hand is checked first and then
 * the off hand. Below that, only the main hand is checked.
 */
package me.Drararen.RankQuests.Events;

import java.util.logging.Level;
import java.util.logging.Logger;

import me.Drararen.RankQuests.Api;
import me.Drararen.RankQuests.Checks.QuestItemCheck;
import me.Drararen.RankQuests.Handlers.MessageHandler;
import me.Drararen.RankQuests.Handlers.QuestHandler;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class QuestStartEvent implements Listener {

    /**
     * There is no filter on the interaction type, so any interaction event can start a quest.
     */
    @EventHandler
    public void startQuestEvent(PlayerInteractEvent e) {
        if (e.getPlayer() != null) {
            Player player = e.getPlayer();
            // At or above this threshold the handler also looks at the off hand. The branch at 310
            // covers every lower value.
            if (Api.getVersion() >= 191) {
                if (Api.getItemInHand(player) != null) {
                    ItemStack mhand = Api.getItemInHand(player);
                    // getQuestRank runs again on the next line, and each call rebuilds
                    // the name and lore for every configured rank.
                    if (QuestItemCheck.getQuestRank(mhand, player) != null) {
                        String rank = QuestItemCheck.getQuestRank(mhand, player);
                        // The rank is resolved before this check, so a questing player holding
                        // another quest item gets only1Quest, and nothing else happens.
                        if (QuestHandler.isQuesting(player)) {
                            MessageHandler.only1Quest(player);
                            return;
                        } else {
                            // Only a stack of exactly one starts a quest. A stack of 3 gets
                            // only1QuestItem instead.
                            if (mhand.getAmount() == 1) {
                                if (Api.isInWarzone(player)) {
                                    // Api.isInt guards the parseInt below. A non-numeric Time,
                                    // such as "ten", only logs a warning to the server log and
                                    // starts nothing.
                                    if (Api.isInt(Api.getConfigString("RankQuestOptions.Ranks." + rank + ".Time"))) {
                                        int time = Integer.parseInt(Api.getConfigString("RankQuestOptions.Ranks." + rank + ".Time"));
                                        // The held hotbar slot becomes the quest slot that
                                        // isQuestSlot and getQuestSlot check in the move
                                        // listeners.
                                        QuestHandler.startQuest(player, time, rank, player.getInventory().getHeldItemSlot());
                                        MessageHandler.startQuest(player);
                                        return;
                                    } else {
                                        Logger.getLogger("RankQuests").log(Level.WARNING, Api.color(Api.getMessageString("Messages.Prefix") + "&cYou have specified a quest timing for the " + rank + " rank quest that is not a number. Please check your config files."));
                                        return;
                                    }
                                } else {
                                    MessageHandler.notWarzone(player);
                                    return;
                                }
                            } else {
                                MessageHandler.only1QuestItem(player);
                                return;
                            }
                        }
                    } else if (player.getInventory().getItemInOffHand() != null) {
                        ItemStack ohand = player.getInventory().getItemInOffHand();
                        if (QuestItemCheck.getQuestRank(ohand, player) != null) {
                            String rank = QuestItemCheck.getQuestRank(ohand, player);
                            if (QuestHandler.isQuesting(player)) {
                                MessageHandler.only1Quest(player);
                                return;
                            } else {
                                if (ohand.getAmount() == 1) {
                                    if (Api.isInWarzone(player)) {
                                        if (Api.isInt(Api.getConfigString("RankQuestOptions.Ranks." + rank + ".Time"))) {
                                            int time = Integer.parseInt(Api.getConfigString("RankQuestOptions.Ranks." + rank + ".Time"));
                                            // 40 is stored as the quest slot for an off-hand item,
                                            // which is the same value the hand-swap listener
                                            // checks.
                                            QuestHandler.startQuest(player, time, rank, 40);
                                            return;
                                        } else {
                                            Logger.getLogger("RankQuests").log(Level.WARNING, Api.color(Api.getMessageString("Messages.Prefix") + "&cYou have specified a quest timing for the " + rank + " rank quest that is not a number. Please check your config files."));
                                            return;
                                        }
                                    } else {
                                        MessageHandler.notWarzone(player);
                                        return;
                                    }
                                } else {
                                    MessageHandler.only1QuestItem(player);
                                    return;
                                }
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (player.getInventory().getItemInOffHand() != null) {
                    ItemStack ohand = player.getInventory().getItemInOffHand();
                    if (QuestItemCheck.getQuestRank(ohand, player) != null) {
                        String rank = QuestItemCheck.getQuestRank(ohand, player);
                        if (QuestHandler.isQuesting(player)) {
                            MessageHandler.only1Quest(player);
                            return;
                        } else {
                            if (ohand.getAmount() == 1) {
                                if (Api.isInWarzone(player)) {
                                    if (Api.isInt(Api.getConfigString("RankQuestOptions.Ranks." + rank + ".Time"))) {
                                        int time = Integer.parseInt(Api.getConfigString("RankQuestOptions.Ranks." + rank + ".Time"));
                                        QuestHandler.startQuest(player, time, rank, 40);
                                        return;
                                    } else {
                                        Logger.getLogger("RankQuests").log(Level.WARNING, Api.color(Api.getMessageString("Messages.Prefix") + "&cYou have specified a quest timing for the " + rank + " rank quest that is not a number. Please check your config files."));
                                        return;
                                    }
                                } else {
                                    MessageHandler.notWarzone(player);
                                    return;
                                }
                            } else {
                                MessageHandler.only1QuestItem(player);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else if (Api.getVersion() < 191) {
                if (Api.getItemInHand(player) != null) {
                    ItemStack hand = Api.getItemInHand(player);
                    // This path checks only the main hand, so a quest item held elsewhere never
                    // starts a quest here.
                    if (QuestItemCheck.getQuestRank(hand, player) != null) {
                        String rank = QuestItemCheck.getQuestRank(hand, player);
                        if (QuestHandler.isQuesting(player)) {
                            MessageHandler.only1Quest(player);
                            return;

                        } else {
                            if (hand.getAmount() == 1) {
                                if (Api.isInWarzone(player)) {
                                    if (Api.isInt(Api.getConfigString("RankQuestOptions.Ranks." + rank + ".Time"))) {
                                        int time = Integer.parseInt(Api.getConfigString("RankQuestOptions.Ranks." + rank + ".Time"));
                                        // As in the newer branch, the held hotbar slot is recorded
                                        // as the quest slot.
                                        QuestHandler.startQuest(player, time, rank, player.getInventory().getHeldItemSlot());
                                        return;
                                    } else {
                                        Logger.getLogger("RankQuests").log(Level.WARNING, Api.color(Api.getMessageString("Messages.Prefix") + "&cYou have specified a quest timing for the " + rank + " rank quest that is not a number. Please check your config files."));
                                        return;
                                    }
                                } else {
                                    MessageHandler.notWarzone(player);
                                    return;
                                }
                            } else {
                                MessageHandler.only1QuestItem(player);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

}
