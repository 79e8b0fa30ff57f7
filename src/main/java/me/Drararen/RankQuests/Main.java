/*
 * Entry point of the plugin. On enable it stores itself and a SettingsManager in static fields,
 * which Api and QuestHandler read, and then registers the quest listeners. The fields are set
 * before registering so that any handler can read them.
 */
package me.Drararen.RankQuests;

import me.Drararen.RankQuests.Events.*;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main plugin;
    public static SettingsManager settings;

    @Override
    public void onEnable() {
        plugin = this;
        settings = new SettingsManager(this);
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new QuestStartEvent(), this);
        pm.registerEvents(new QuestMoveEvents(), this);
        pm.registerEvents(new QuestInterruptEvents(), this);
        // PlayerSwapHandItemsEvent does not exist before 1.9.
        if (Api.getVersion() >= 191) {
            pm.registerEvents(new DualWieldQuestMoveEvent(), this);
        }
    }

}
