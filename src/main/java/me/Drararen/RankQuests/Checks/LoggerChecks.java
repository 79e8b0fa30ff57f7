/*
 * Reports whether loggers.yml has an entry under Loggers.<player name>;
 * QuestHandler.interruptQuest writes that entry and handleInterruptedQuest removes it.
 */
package me.Drararen.RankQuests.Checks;

import me.Drararen.RankQuests.Main;

import org.bukkit.entity.Player;

public class LoggerChecks {

    public static boolean isLogger(Player player) {
        return Main.settings.getLoggers().get("Loggers." + player.getName()) != null;
    }

}
