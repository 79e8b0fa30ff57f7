/*
 * Sends each quest message to a player. The text is the Messages.Prefix string followed by the
 * string under the message's own key in messages.yml, with & colour codes translated. Each public
 * method only fixes the key, so a new message needs a key in messages.yml and a one-line method
 * here.
 */
package me.Drararen.RankQuests.Handlers;

import me.Drararen.RankQuests.Api;

import org.bukkit.entity.Player;

public class MessageHandler {

    private static void send(Player player, String key) {
        // If either key is missing, getMessageString returns null, and string concatenation writes
        // "null" in its place.
        player.sendMessage(Api.color(Api.getMessageString("Messages.Prefix") + Api.getMessageString("Messages." + key)));
    }

    public static void noMoveQuestItem(Player player) {
        send(player, "NoMoveQuestItem");
    }

    public static void noDropQuestItem(Player player) {
        send(player, "NoDropQuestItem");
    }

    public static void only1Quest(Player player) {
        send(player, "Only1Quest");
    }

    public static void startQuest(Player player) {
        send(player, "StartQuest");
    }

    public static void notWarzone(Player player) {
        send(player, "NotWarzone");
    }

    public static void only1QuestItem(Player player) {
        send(player, "Only1QuestItem");
    }

    public static void completeQuest(Player player) {
        send(player, "CompleteQuest");
    }

    public static void cancelQuest(Player player) {
        send(player, "CancelQuest");
    }

    public static void interruptQuest(Player player) {
        send(player, "InterruptQuest");
    }

}
