/*
 * Loads config.yml, messages.yml and loggers.yml once, at construction, from the plugin's data
 * folder, and hands out the loaded objects. config.yml and messages.yml are first copied from the
 * jar's resources when they are absent. loggers.yml starts empty and is the only file written
 * back, through saveLoggers, so in-memory changes to config or messages are lost on restart.
 */
package me.Drararen.RankQuests;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {

    private final YamlConfiguration config;
    private final YamlConfiguration messages;
    private final YamlConfiguration loggers;
    private final File loggersFile;

    public SettingsManager(JavaPlugin plugin) {
        config = load(plugin, "config.yml");
        messages = load(plugin, "messages.yml");
        loggersFile = new File(plugin.getDataFolder(), "loggers.yml");
        loggers = YamlConfiguration.loadConfiguration(loggersFile);
        // Saving straight away creates an empty loggers.yml on first start.
        if (!loggersFile.exists()) {
            saveLoggers();
        }
    }

    private static YamlConfiguration load(JavaPlugin plugin, String name) {
        File file = new File(plugin.getDataFolder(), name);
        if (!file.exists()) {
            plugin.saveResource(name, false);
        }
        return YamlConfiguration.loadConfiguration(file);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public YamlConfiguration getMessages() {
        return messages;
    }

    public YamlConfiguration getLoggers() {
        return loggers;
    }

    public void saveLoggers() {
        try {
            loggers.save(loggersFile);
        } catch (IOException e) {
            // Wrapped as unchecked so that callers need no throws clause; a failed save reaches
            // the caller as UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }

}
