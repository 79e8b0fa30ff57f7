/*
 * Keeps at most one running quest per player name in a static map, each holding its rank, slot, a
 * copy of the quest item and the scheduled task that ends it. startQuest schedules completeQuest
 * after the given seconds; completion clears the slot, runs the rank's console commands and
 * messages the player. Cancel, death and quit end a quest early through endQuest, which removes
 * the entry and cancels the task. Quit also records the slot and rank in loggers.yml, so that
 * handleInterruptedQuest can take the item at the next join. The getters and endQuest assume the
 * player is questing and throw NullPointerException otherwise.
 */
package me.Drararen.RankQuests.Handlers;

import java.util.HashMap;
import java.util.List;

import me.Drararen.RankQuests.Api;
import me.Drararen.RankQuests.Main;
import me.Drararen.RankQuests.Checks.QuestItemCheck;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitTask;

public class QuestHandler {

    static class Quest {
        String rank;
        int slot;
        ItemStack item;
        BukkitTask task;
    }

    private static final HashMap<String, Quest> quests = new HashMap<String, Quest>();

    // A second is 20 ticks.
    public static void startQuest(Player player, int time, String rank, int slot) {
        Quest quest = new Quest();
        quest.rank = rank;
        quest.slot = slot;
        // If the slot is empty, getItem returns null and this line throws NullPointerException.
        quest.item = player.getInventory().getItem(slot).clone();
        // For example, 300 seconds become 6000 ticks; the long literal makes the product a long.
        quest.task = Main.plugin.getServer().getScheduler().runTaskLater(Main.plugin, () -> completeQuest(player), time * 20L);
        quests.put(player.getName(), quest);
    }

    private static void completeQuest(Player player) {
        Quest quest = quests.remove(player.getName());
        // Only the recorded slot is cleared, whatever it holds by then.
        player.getInventory().setItem(quest.slot, null);
        for (String command : Main.settings.getConfig().getStringList("RankQuestOptions.Ranks." + quest.rank + ".Commands")) {
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), Api.replacePHolders(command, player, quest.rank));
        }
        MessageHandler.completeQuest(player);
    }

    public static boolean isQuesting(Player player) {
        return quests.containsKey(player.getName());
    }

    public static boolean isQuestSlot(Player player, int slot) {
        return isQuesting(player) && getQuestSlot(player) == slot;
    }

    public static int getQuestSlot(Player player) {
        return quests.get(player.getName()).slot;
    }

    public static ItemStack getQuestItem(Player player) {
        return quests.get(player.getName()).item;
    }

    private static Quest endQuest(Player player) {
        Quest quest = quests.remove(player.getName());
        quest.task.cancel();
        return quest;
    }

    public static void cancelQuest(Player player) {
        endQuest(player);
        MessageHandler.cancelQuest(player);
    }

    public static void interruptDeathQuest(Player player, List<ItemStack> drops) {
        // List.remove drops the first drop equal to the stored copy, so the quest item is not
        // dropped; Bukkit's equality also compares the amount.
        drops.remove(endQuest(player).item);
        MessageHandler.interruptQuest(player);
    }

    public static void interruptQuest(Player player) {
        Quest quest = endQuest(player);
        Main.settings.getLoggers().set("Loggers." + player.getName() + ".Slot", quest.slot);
        Main.settings.getLoggers().set("Loggers." + player.getName() + ".Rank", quest.rank);
        Main.settings.saveLoggers();
    }

    public static void handleInterruptedQuest(Player player, int slot, String rank) {
        ItemStack item = player.getInventory().getItem(slot);
        // Only an item whose quest rank matches the logged rank is removed, so anything else in
        // that slot is kept.
        if (item != null && rank.equals(QuestItemCheck.getQuestRank(item, player))) {
            player.getInventory().setItem(slot, null);
        }
        // Removing the whole entry makes LoggerChecks.isLogger false afterwards.
        Main.settings.getLoggers().set("Loggers." + player.getName(), null);
        Main.settings.saveLoggers();
        MessageHandler.interruptQuest(player);
    }

}
